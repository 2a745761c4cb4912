#!/bin/bash
# Build step run by maven-antrun-plugin (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes,
# and runs aapt once over the app's resources and every AAR's resources to make the R
# classes (one per package, same values) and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r
res_args=()
pkgs="com.dorvavia.chat:com.dorvavia.user:com.dorvavia.push:com.example.router:com.example.library"
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aars/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        (cd "$dir" && jar xf "../$name.aar")
        if [ -f "$dir/classes.jar" ]; then
            (cd $T/classes && jar xf "../aars/$name/classes.jar")
        fi
        touch "$dir"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$pkgs" \
    -J $T/generated-sources/r -F $T/resources.ap_
# ButterKnife's R2: a copy of the app's R.
sed -e 's/public final class R {/public final class R2 {/' \
    $T/generated-sources/r/com/dorvavia/patient/R.java > $T/generated-sources/r/com/dorvavia/patient/R2.java
