#!/bin/bash
# Run by Maven (generate-sources): AAR classes -> target/classes, aapt v1 -> R classes + res.apk, Robolectric test_config.
set -euo pipefail
F=/usr/share/android-framework-res/framework-res.apk T=target
command -v aapt >/dev/null && [ -f $F ] || { apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null; }
S=(-S src/main/res) P=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ "$(ls -A $d/res 2>/dev/null)" ] && S+=(-S $d/res) && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
mkdir -p $T/gen $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets -I $F \
  -J $T/gen -F $T/res.apk --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<E
android_resource_apk=$PWD/$T/res.apk
android_merged_assets=$PWD/src/main/assets
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.base.app
E
