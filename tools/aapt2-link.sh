#!/bin/bash
# Links the app's res/ with every AAR's res/ against Debian's framework-res.apk into target/app.ap_, keeping the ids
# that the given R.java files hold (--stable-ids made from them), and writes Robolectric's test_config.properties.
# args: module dir, app package, android-libs/target/aar, framework-res.apk, manifest, res dir, R.java files...
set -euo pipefail
BASE=$(cd "$1" && pwd); APP_PKG=$2; AAR=$3; FW=$4; MANIFEST=$(realpath "$5"); RES=$(realpath "$6"); shift 6
T=$BASE/target; OUT=$T/aapt2; GEN=$T/generated-sources/r
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/flat" "$GEN" "$T/test-classes/com/android/tools"
# stable ids: every "public static int name=value;" of the given R files, styleables left out
for r in "$@"; do
  awk -v pkg="$APP_PKG" '/class styleable/{s=1} /public static final class [a-z]+ *\{/{match($0,/class [a-z]+/); t=substr($0,RSTART+6,RLENGTH-6); s=(t=="styleable")}
    !s && /public static int [A-Za-z0-9_]+ *= *[0-9]+;/{l=$0; sub(/.*public static int /,"",l); sub(/;.*/,"",l); gsub(/ /,"",l); split(l,kv,"="); if (t=="style") gsub(/_/,".",kv[1]);
      printf "%s:%s/%s = 0x%08x\n", pkg, t, kv[1], kv[2]}' "$r"
done | sort -u > "$OUT/stable-ids.txt"
pkgs=(com.syneria.client com.espressif.iot.esptouch2 com.bumptech.glide); overlays=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$OUT/flat/$n.zip"; overlays+=(-R "$OUT/flat/$n.zip")
  fi
done
aapt2 compile --dir "$RES" -o "$OUT/flat/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
aapt2 link -I "$FW" --manifest "$MANIFEST" --stable-ids "$OUT/stable-ids.txt" \
  --auto-add-overlay "${overlays[@]}" -R "$OUT/flat/app.zip" \
  $([ -d "$(dirname "$RES")/assets" ] && echo -A "$(dirname "$RES")/assets") \
  --java "$GEN" --custom-package "$APP_PKG" --extra-packages "$extra" --no-version-vectors -o "$T/app.ap_"
# the given R classes are compiled as they are
rm -f "$GEN/${APP_PKG//.//}/R.java" "$GEN/androidx/recyclerview/R.java"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$T/app.ap_" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
