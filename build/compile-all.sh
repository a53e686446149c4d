#!/usr/bin/env bash
# Compiles src/pending/java together with src/main/java, stubs/ and the generated R classes, Kotlin first and then
# Java, and lists every error of both in target/all/kotlin-errors.txt and target/all/java-errors.txt,
# with the files that have errors in target/all/files-with-errors.txt. Run from anywhere: bash build/compile-all.sh [OUT_DIR]
set -uo pipefail
top="$(cd "$(dirname "$0")/.." && pwd)"
out="$(realpath -m "${1:-$top/target/all}")"
kotlin=2.1.10
rm -rf "$out"; mkdir -p "$out/kotlinc" "$out/kotlin-classes" "$out/java-classes"
cd "$top"
[ -f ~/.m2/repository/com/tellevo/file/file-manager-parent/1.0/file-manager-parent-1.0.pom ] || mvn -q -B -N install || exit 1
if [ ! -d build/aars/target/aar ] || [ ! -f ~/.m2/repository/com/tellevo/file/aar-classes/1.0/aar-classes-1.0.jar ]; then
  mvn -q -B -pl build/aars install || exit 1
fi
mvn -q -B -pl build/app dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" || exit 1
bash build/aapt.sh "$top" "$top/build/aars/target/aar" "$out/app" > "$out/aapt.txt" 2>&1 || { cat "$out/aapt.txt"; exit 1; }
for a in org.jetbrains.kotlin:kotlin-compiler-embeddable:$kotlin org.jetbrains.kotlin:kotlin-stdlib:$kotlin \
         org.jetbrains.kotlin:kotlin-script-runtime:$kotlin org.jetbrains.kotlin:kotlin-reflect:1.6.10 \
         org.jetbrains.kotlin:kotlin-daemon-embeddable:$kotlin org.jetbrains.intellij.deps:trove4j:1.0.20200330 \
         org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.6.4 org.jetbrains:annotations:13.0; do
  mvn -q -B -N dependency:copy -Dartifact="$a" -DoutputDirectory="$out/kotlinc" || exit 1
done
cp="$(cat "$out/cp.txt")"
roots=("$top/src/main/java" "$top/src/pending/java" "$out/app/generated-sources/r")
[ -d "$top/stubs" ] && roots+=("$top/stubs")
java -Xmx${HEAP:-8g} -Xss8m -cp "$(ls "$out"/kotlinc/*.jar | paste -sd:)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -nowarn -jvm-target 17 -cp "$cp" -d "$out/kotlin-classes" "${roots[@]}" \
  > "$out/kotlin-errors.txt" 2>&1
# Kotlin writes no classes while a file fails: compile the rest again, leaving out the failing files (and then those that
# need them), so that javac sees every Kotlin class that compiles. The left-out files are in kotlin-left-out.txt.
: > "$out/kotlin-left-out.txt"; log="$out/kotlin-errors.txt"
for i in $(seq 15); do
  { grep -oP '^\S+\.kt(?=:[0-9]+:[0-9]+: error)' "$log" | sed "s|^\([^/]\)|$top/\1|"
    grep -oP 'File being compiled: (file://)?\K\S+\.kt' "$log"; } | sort -u | comm -23 - "$out/kotlin-left-out.txt" > "$out/kt-new.txt"
  [ -s "$out/kt-new.txt" ] || break
  sort -u "$out/kotlin-left-out.txt" "$out/kt-new.txt" -o "$out/kotlin-left-out.txt"
  { find "${roots[@]}" -name '*.kt' | grep -vxF -f "$out/kotlin-left-out.txt"; find "${roots[@]}" -name '*.java'; } > "$out/kt-args.txt"
  rm -rf "$out/kotlin-classes"; log="$out/kotlin-rerun.txt"
  java -Xmx${HEAP:-8g} -Xss8m -cp "$(ls "$out"/kotlinc/*.jar | paste -sd:)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -nowarn -jvm-target 17 -cp "$cp" -d "$out/kotlin-classes" @"$out/kt-args.txt" > "$log" 2>&1
done
find "${roots[@]}" -name '*.java' ! -path "$top/src/pending/*/R.java" ! -path "$top/src/pending/*/R\$*.java" > "$out/java-files.txt"
javac -J-Xmx${HEAP:-8g} -J-Xss8m -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 --release 17 \
  -cp "$cp:$out/kotlin-classes" -d "$out/java-classes" @"$out/java-files.txt" > "$out/java-errors.txt" 2>&1
{ grep -oP '^\S+\.kt(?=:[0-9]+:[0-9]+: error)' "$out/kotlin-errors.txt" | sed "s|^|$top/|"
  grep -oP '^/[^:]+\.java(?=:[0-9]+: error)' "$out/java-errors.txt"; } | sort | uniq -c | sort -rn > "$out/files-with-errors.txt"
echo "kotlin: $(grep -cP '^\S+\.kt:[0-9]+:[0-9]+: error' "$out/kotlin-errors.txt") errors; java: $(grep -cP '^/.*:[0-9]+: error' "$out/java-errors.txt") errors;" \
     "$(wc -l < "$out/files-with-errors.txt") files with errors (see $out)"
