#!/usr/bin/env bash
# Makes the assets that aapt packs and Robolectric reads (TARGET/assets): those of src/main/assets, markdown.zip (the
# Markdown viewer's page, src/main/web/markdown, with marked, highlight.js and its atom-one-light theme from their
# webjars, unpacked under TARGET/webjars) and syntaxhighlighter_3.0.83 (the code viewer's scripts: the stand-in core
# of stubs/assets after highlight.js, each brush script a highlight.js language, highlight.js's default style).
# Usage: assets.sh TOP TARGET
set -euo pipefail
top="$1"; target="$2"
web="$target/webjars/META-INF/resources/webjars"
hl="$(echo "$web"/highlightjs/*)"; marked="$(echo "$web"/marked/*)"
out="$target/assets"
rm -rf "$out" "$target/markdown"
mkdir -p "$out"
[ -d "$top/src/main/assets" ] && cp -r "$top/src/main/assets/." "$out/"

md="$target/markdown/markdown"
mkdir -p "$md/styles"
cp -r "$top/src/main/web/markdown/." "$md/"
cp "$marked/lib/marked.umd.js" "$hl/highlight.min.js" "$md/"
cp "$hl/styles/atom-one-light.min.css" "$md/styles/atom-one-light.css"
(cd "$target/markdown" && python3 -c 'import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "w", zipfile.ZIP_DEFLATED) as z:
    for d, _, files in sorted(os.walk("markdown")):
        for f in sorted(files): z.write(os.path.join(d, f))' "$out/markdown.zip")

sh="$out/syntaxhighlighter_3.0.83"
mkdir -p "$sh/scripts" "$sh/styles"
cat "$hl/highlight.min.js" "$top/stubs/assets/syntaxhighlighter_3.0.83/scripts/shCore.js" > "$sh/scripts/shCore.js"
cp "$hl/styles/default.min.css" "$sh/styles/shCoreDefault.css"
while read -r brush language; do
  cp "$hl/languages/$language.min.js" "$sh/scripts/$brush.js"
done <<'BRUSHES'
shBrushAS3 actionscript
shBrushAppleScript applescript
shBrushBash bash
shBrushColdFusion xml
shBrushCSharp csharp
shBrushCpp cpp
shBrushCss css
shBrushDelphi delphi
shBrushDiff diff
shBrushErlang erlang
shBrushGroovy groovy
shBrushJScript javascript
shBrushJava java
shBrushJavaFX java
shBrushPerl perl
shBrushPhp php
shBrushPlain plaintext
shBrushPowerShell powershell
shBrushPython python
shBrushRuby ruby
shBrushSass scss
shBrushScala scala
shBrushSql sql
shBrushVb vbnet
shBrushXml xml
BRUSHES
