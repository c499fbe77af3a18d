#!/bin/sh
# Run by Maven before compile: unpacks the AARs that Maven copied to target/aar, puts their
# classes in target/classes and runs aapt over the app's and their resources, which writes
# R.java for the app and each library and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-x
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=""
PKGS=""
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
  if [ -d "$d/res" ]; then
    # Debian's aapt (v1) rejects <id name="x"/>.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' {} +
    RES="$RES -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${PKGS#:}"
# aapt rejects the lessons' non-ASCII asset names, so the assets are added to the package as they are.
(cd src/main && jar uf ../../$T/resources.ap_ assets)
