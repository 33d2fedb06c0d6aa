#!/bin/bash
# Links the app's resources + all AAR resources with Debian's aapt2 (Android 10) against API 29 framework-res.apk,
# makes every R class, checks the checked-in ids and tells Robolectric where the linked resources are.
# usage: res.sh <unpacked-aars-dir> <src/main dir> <java source root with checked-in R.java> <android-all.jar> <out dir> <gen-r dir> <classes dir> <stubs dir>
set -euo pipefail
AARS=$1; MAIN=$2; SRC=$3; ANDROID_ALL=$4; OUT=$5; GENR=$6; CLASSES=$7; STUBS=$8
TOOLS=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
RES="java -Xshare:auto -XX:TieredStopAtLevel=1 $TOOLS/ResTool.java"
mkdir -p "$OUT/flat" "$OUT/rtxt" "$GENR"

# 1. stubs for framework resources newer than API 29 (android:attr/lStar, android:color/system_*, ...), real ids from android-all
if [ ! -f "$OUT/fw-stubs.apk" ]; then
  aapt2 dump resources "$FW" > "$OUT/api29-dump.txt" 2>/dev/null
  $RES fw-stubs "$ANDROID_ALL" "$OUT/api29-dump.txt" "$OUT/fw-stubs"
  aapt2 compile --dir "$OUT/fw-stubs/res" -o "$OUT/fw-stubs.zip"
  aapt2 link -x -o "$OUT/fw-stubs.apk" --manifest "$OUT/fw-stubs/AndroidManifest.xml" "$OUT/fw-stubs.zip"
fi

# 2. every AAR: expand <macro>s, compile its res; remember its package and R.txt
APP_PKG=$(grep -o 'package="[^"]*"' "$MAIN/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
overlays=()
rm -f "$OUT"/rtxt/*
for d in $(ls -d "$AARS"/*/ | sort); do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -f "$OUT/flat/$n.zip" ]; then
      $RES expand-macros "$d/res"
      aapt2 compile --dir "$d/res" -o "$OUT/flat/$n.zip"
    fi
    overlays+=(-R "$OUT/flat/$n.zip")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then cat "$d/R.txt" >> "$OUT/rtxt/$pkg"; fi
done

# 3. the stand-ins' res, then the app's own res (last overlay wins, as with AGP the app overrides libraries)
if [ -d "$STUBS/res" ] && [ -n "$(ls -A "$STUBS/res")" ]; then
  rm -f "$OUT/stubs.zip"; aapt2 compile --dir "$STUBS/res" -o "$OUT/stubs.zip"; overlays+=(-R "$OUT/stubs.zip"); fi
if [ -d "$MAIN/res" ]; then rm -f "$OUT/app.zip"; aapt2 compile --dir "$MAIN/res" -o "$OUT/app.zip"; overlays+=(-R "$OUT/app.zip"); fi

# 4. fixed ids: the checked-in R.java files and the literal ids that the code uses (tools/pinned-ids.txt) -> --stable-ids
mapfile -t RJAVA < <(find "$SRC" -name R.java | sort)
$RES stable-ids "$APP_PKG" "$MAIN/res" "$OUT/stable-ids.txt" "${RJAVA[@]}"
{ grep -v "^#" "$TOOLS/pinned-ids.txt" || true; } | sed "/^$/d; s/^/$APP_PKG:/" >> "$OUT/stable-ids.txt"

# 5. link; R.java of the app's package and of every own package named in tools/r-packages.txt (the whole table in each)
assets=(); [ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")
extra=$(grep -v '^#' "$TOOLS/r-packages.txt" | sed '/^$/d' | paste -sd: -)
rm -rf "$OUT/app-r"; mkdir -p "$OUT/app-r"
aapt2 link -o "$OUT/resources.ap_" -I "$FW" -I "$OUT/fw-stubs.apk" --manifest "$MAIN/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --stable-ids "$OUT/stable-ids.txt" --emit-ids "$OUT/emitted-ids.txt" \
  --java "$OUT/app-r" --extra-packages "$extra" \
  --output-text-symbols "$OUT/R.txt" "${assets[@]}" "${overlays[@]}"
cp -r "$OUT/app-r/." "$GENR/"

# 6. library R classes: one a package, with the symbols of that AAR's R.txt and the values of the linked table
libs=()
for f in "$OUT"/rtxt/*; do p=$(basename "$f"); [ "$p" = "$APP_PKG" ] || grep -qx "$p" "$TOOLS/r-packages.txt" || libs+=("$p=$f"); done
$RES gen-r "$OUT/R.txt" "$GENR" "${libs[@]}"

# 7. the linked table must give the checked-in ids
$RES verify-ids "$OUT/R.txt" "${RJAVA[@]}"

# 8. tell Robolectric where the linked resources are (read from the test class path)
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_assets=$MAIN/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
P
