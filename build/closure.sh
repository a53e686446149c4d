#!/usr/bin/env bash
# Lists the app's core as javac reaches it: compiles com/tellevo/file/SplashActivity.java and vFISHv.java with
# src/main/java, src/pending/java, stubs/ and R as source path (-implicit:class), against the class path and Kotlin
# classes of a compile-all output dir. Writes OUT/closure-files.txt (every source javac loads) and OUT/closure-errors.txt
# (error count and pending file); the Java files reached only through Kotlin are added as roots (build/closure-kt.py,
# listed in OUT/closure-kt-roots.txt). Run after build/compile-all.sh: bash build/closure.sh [OUT_DIR]
set -uo pipefail
top="$(cd "$(dirname "$0")/.." && pwd)"
out="$(realpath -m "${1:-$top/target/all}")"
cd "$top"; : > "$out/closure-kt-roots.txt"
# javac follows Java references only; build/closure-kt.py adds the pending Java files that the core's Kotlin files reach
# (by name), and javac runs again with them as roots until no new file comes in.
for i in $(seq 6); do
  rm -rf "$out/closure-classes"; mkdir -p "$out/closure-classes"
  javac -J-Xmx${HEAP:-5g} -J-Xss8m -XDshould-stop.ifError=FLOW -verbose -nowarn -proc:none -implicit:class -Xmaxerrs 100000 \
    -encoding UTF-8 --release 17 -cp "$(cat "$out/cp.txt"):$out/kotlin-classes" -d "$out/closure-classes" \
    -sourcepath "src/main/java:src/pending/java:stubs:$out/app/generated-sources/r" \
    src/main/java/com/tellevo/file/SplashActivity.java src/main/java/com/tellevo/file/vFISHv.java \
    $(cat "$out/closure-kt-roots.txt") > "$out/closure-log.txt" 2>&1
  python3 build/closure-kt.py "$out" > "$out/closure-kt-new.txt"
  [ -s "$out/closure-kt-new.txt" ] || break
  sort -u "$out/closure-kt-roots.txt" "$out/closure-kt-new.txt" -o "$out/closure-kt-roots.txt"
done
grep -oP '^\[parsing started \w+\[\K[^\]]+' "$out/closure-log.txt" | sed "s|^$top/||; s|:|/|" | sort -u > "$out/closure-files.txt"
grep -oP '^src/pending\S+\.java(?=:\d+: error)' "$out/closure-log.txt" | sort | uniq -c | sort -rn > "$out/closure-errors.txt"
echo "core: $(grep -c '^src/pending' "$out/closure-files.txt") pending files; $(wc -l < "$out/closure-errors.txt") with errors;" \
     "$(grep -c ': error' "$out/closure-log.txt") errors (see $out/closure-errors.txt)"
