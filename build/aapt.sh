#!/usr/bin/env bash
# Links src/main/AndroidManifest.xml and src/main/res with the res of every unpacked AAR and the assets that
# build/assets.sh makes (TARGET/assets) using Debian's aapt: writes R.java for com.tellevo.file, for each other R package that the sources name and for each AAR's package,
# the resource APK, and the test_config.properties through which Robolectric finds them.
# Usage: aapt.sh TOP AAR_DIR TARGET
set -euo pipefail
top="$1"; aars="$2"; target="$3"
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
libres="$target/aar-res"
rm -rf "$gen" "$libres"
mkdir -p "$gen" "$libres" "$target/test-classes/com/android/tools"

# aapt 10 links against API 29: leave out library resources for newer platform versions
# and the attributes that only newer platforms define.
resargs=()
[ -d "$top/src/main/res" ] && resargs+=(-S "$top/src/main/res")
bash "$top/build/assets.sh" "$top" "$target"
resargs+=(-A "$target/assets")
packages=()
for dir in "$aars"/*/; do
  name="$(basename "$dir")"
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/res" ] || continue
  mkdir -p "$libres/$name"
  for sub in "$dir"/res/*/; do
    [ -d "$sub" ] || continue
    q="$(basename "$sub")"
    if [[ "$q" =~ -v([0-9]+) ]] && [ "${BASH_REMATCH[1]}" -gt 29 ]; then continue; fi
    cp -r "$sub" "$libres/$name/$q"
  done
  python3 "$top/build/fix-aar-res.py" "$libres/$name"
  resargs+=(-S "$libres/$name")
done

# R packages named by the sources (imports of X.R, fully qualified X.R.type.name, and the packages of the first
# commit's decompiled R classes).
while read -r p; do packages+=("$p"); done < <(
  { grep -rhE '^import +[A-Za-z0-9_.]+\.R *;? *$' "$top/src" "$top/stubs" 2>/dev/null | sed -E 's/^import +//; s/\.R *;? *$//'
    find "$top/src" \( -name 'R$*.java' -o -name 'R.java' \) -printf '%h\n' | sed "s|^$top/src/[a-z]*/java/||; s|/|.|g"
    grep -rhoP '\b(?:[a-z]\w*\.)+(?=R\.[a-z]+\.\w)' "$top/src" "$top/stubs" 2>/dev/null | sed 's/\.$//'
  } | sort -u)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${resargs[@]}" -I "$framework" \
  -J "$gen" --custom-package com.tellevo.file -F "$target/resources.ap_"

# Each other R package gets an R whose nested classes extend the app's, so that they share its ids
# without aapt writing the whole table once a package.
main="$gen/com/tellevo/file/R.java"
sed -i 's/public static final class /public static class /' "$main"
types="$(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$main")"
for p in "${packages[@]}"; do
  [ -z "$p" ] || [ "$p" = com.tellevo.file ] || [ "$p" = android ] && continue
  dir="$gen/${p//.//}"
  mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends com.tellevo.file.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.tellevo.file
PROPS
