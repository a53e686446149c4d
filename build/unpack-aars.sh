#!/usr/bin/env bash
# Unpacks each copied AAR into TARGET/aar/NAME and merges its classes.jar and libs/*.jar into TARGET/classes;
# the test AARs' classes go to TARGET/test-aar-classes.
set -euo pipefail
target="$1"
rm -rf "$target/aar" "$target/test-aar" "$target/test-aar-classes"
mkdir -p "$target/aar" "$target/classes" "$target/test-aar" "$target/test-aar-classes"
for jar in "$target"/test-aar-files/*.aar; do
  unzip -qqo "$jar" classes.jar -d "$target/test-aar/$(basename "$jar" .aar)"
  unzip -qqo "$target/test-aar/$(basename "$jar" .aar)/classes.jar" -d "$target/test-aar-classes"
done
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$target/aar/$name"
  for jar in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes" || [ $? -eq 11 ]; fi
  done
done
