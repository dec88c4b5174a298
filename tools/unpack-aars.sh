#!/bin/bash
# Unzips each AAR that android-libs copied and merges its classes.jar (and libs/*.jar) into the module's classes.
set -euo pipefail
T=$1; AAR=$T/aar
rm -rf "$AAR" "$T/classes"; mkdir -p "$AAR" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$AAR/$n"
  unzip -q -o "$f" -d "$AAR/$n"
  for j in "$AAR/$n/classes.jar" "$AAR/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  done
  true
done
