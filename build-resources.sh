#!/usr/bin/env bash
# Run by Maven before compiling: puts each AAR's classes in target/classes, compiles the resources
# with aapt into target/app.apk, and compiles the R classes that aapt writes.
set -eu
cd target
rm -rf aar r
mkdir -p aar r classes
res=()
for aar in $(sed -n 's/.*=\(.*\.aar\)$/\1/p' dependencies.properties); do
    dir=aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
    if [ -d "$dir/res" ] && [[ $aar != */androidx/core/* ]]; then res+=(-S "$dir/res"); fi
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -m -J r -F app.apk \
    --extra-packages android.support.v7.appcompat:android.support.v7.cardview:com.google.android.gms.base:com.google.android.gms.maps
javac -nowarn -d classes $(find r -name '*.java')
