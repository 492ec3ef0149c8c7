#!/usr/bin/env bash
# Installs aapt if missing; with no argument also unpacks the AARs, runs aapt1 and writes test_config.
set -euo pipefail
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $fw ]; then
  apt-get update && apt-get install -y aapt android-framework-res unzip
fi
[ "${1:-}" != install ] || exit 0
t=target
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res) pk=()
for a in $t/aar/all/*.aar; do
  n=$(basename "$a") x=$t/aar/x/${n%.aar} out=$t/classes
  [ -f $t/aar/main/$n ] || out=$t/test-classes
  mkdir -p $x && unzip -qo "$a" -d $x
  for j in $x/classes.jar $x/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out -x 'META-INF/*'; fi
  done
  [ $out = $t/classes ] || continue
  pk+=("$(grep -o '[[:space:]]package="[^"]*"' $x/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
  if [ -d $x/res ]; then
    find $x/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S $x/res)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $fw "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.galmedex.fixedassets\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
