# Unpacks the AARs that Maven copied (classes into target/classes, res/ to aapt) and makes R and the
# resource table with Debian's aapt.
set -e
cd "$(dirname "$0")"
S=""
# R is also written for the other packages whose R the code imports, and for each AAR with resources.
P="app.media.converter:com.galvolix.audiopreview"
mkdir -p target/classes target/generated-sources/r
for f in target/aar-files/*.aar; do n=$(basename "$f" .aar); rm -rf target/aar/$n; mkdir -p target/aar/$n; unzip -q -o "$f" -d target/aar/$n; [ -f target/aar/$n/classes.jar ] && unzip -q -o target/aar/$n/classes.jar -d target/classes -x 'META-INF/*'; [ -d target/aar/$n/res ] && S="$S -S target/aar/$n/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/$n/AndroidManifest.xml | head -1)"; done
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay --extra-packages "$P" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
