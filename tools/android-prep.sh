#!/usr/bin/env bash
# Build step: unpacks the AARs onto the class path, makes their resources readable by Debian's aapt (API 29),
# runs aapt for R and the resource apk, and writes Robolectric's test_config.properties.
# Usage: tools/android-prep.sh <target dir> <android-all jar>
set -euo pipefail
T=$(cd "$1" && pwd); ANDROID_ALL=$2
ROOT=$(pwd)
FW=/usr/share/android-framework-res/framework-res.apk
AARS=$T/aars; R_DIR=$T/generated-sources/r
mkdir -p "$AARS" "$T/classes" "$R_DIR"

# 1. AARs: classes into target/classes, res kept per AAR. Redone only when the AAR set changes.
stamp=$(ls -l "$T/aar-files" | md5sum | cut -c1-32)
if [ "$(cat "$AARS/.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$AARS"; mkdir -p "$AARS"
  for a in "$T"/aar-files/*.aar; do
    n=$(basename "$a" .aar); d=$AARS/$n
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" 
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" ; done
  done
  python3 "$ROOT/tools/aapt1-compat.py" "$FW" "$AARS"
  echo "$stamp" > "$AARS/.stamp"
fi

# 2. aapt: R for the app, every project R package and every AAR package with resources.
pkgs=$(python3 - "$AARS" <<'PY'
import os, re, sys
root = sys.argv[1]
out = []
for n in sorted(os.listdir(root)):
    d = os.path.join(root, n)
    rt = os.path.join(d, "R.txt")
    if os.path.isfile(rt) and os.path.getsize(rt) > 0:
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read())
        if m: out.append(m.group(1))
print(":".join(sorted(set(out))))
PY
)
own=com.dalsalor.compat_component:com.dalsalor.user_component:com.dalsalor.common_component:com.dalsalor.game_component:com.dalsalor.home_component:com.dalsalor.gift_component:com.dalsalor.welfare_component:com.dalsalor.common:com.dalsalor.player:com.dalsalor.buff.mvp.ui.activity:com.mobile.auth:com.qiyukf.unicorn:com.google.android.gms.base:com.google.android.gms.common:com.yalantis.ucrop:com.wang.avi
# aapt2, because the first commit's numbers put anim before attr (aapt1 wants attr first).
FLAT=$T/flat; mkdir -p "$FLAT"
if [ "$(cat "$FLAT/.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -f "$FLAT"/*.zip
  for d in "$AARS"/*/; do
    n=$(basename "$d"); [ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "$FLAT/lib-$n.zip"
  done
  echo "$stamp" > "$FLAT/.stamp"
fi
aapt2 compile --dir "$ROOT/src/main/res" -o "$T/app-res.zip"
rargs=()
# The support library goes first, so that where it and androidx share a name, androidx's resource wins.
for z in "$FLAT"/lib-com.android.support*.zip; do [ -f "$z" ] && rargs+=(-R "$z"); done
for z in "$FLAT"/lib-*.zip; do case "$z" in */lib-com.android.support*) ;; *) rargs+=(-R "$z");; esac; done
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
aapt2 link --auto-add-overlay --no-version-vectors --no-auto-version -I "$FW" \
  --manifest "$ROOT/src/main/AndroidManifest.xml" "${rargs[@]}" -R "$T/app-res.zip" -A "$ROOT/src/main/assets" \
  --java "$R_DIR" --extra-packages "$own:$pkgs" -o "$T/resources.ap_"
python3 "$ROOT/tools/patch-r.py" "$R_DIR" "$ANDROID_ALL"

# 3. R2 (ButterKnife's copy of R) for compat_component.
r=$R_DIR/com/dalsalor/compat_component/R.java
sed -e 's/public final class R {/public final class R2 {/' "$r" > "${r%R.java}R2.java"

# 4. Robolectric reads the manifest and the resource apk from here.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dalsalor.buff
P
