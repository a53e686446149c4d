#!/usr/bin/env bash
# Unpacks each copied AAR into TARGET/aar/NAME and merges its classes.jar and libs/*.jar into TARGET/classes.
set -euo pipefail
target="$1"
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$target/aar/$name"
  for jar in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes" || [ $? -eq 11 ]; fi
  done
done
