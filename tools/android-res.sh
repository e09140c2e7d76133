#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $BUILD/aar-files, puts their classes on the class path
# ($BUILD/classes) and links the app's resources with every AAR's res through Debian's aapt,
# writing R into $BUILD/generated-sources/r and the resource package to $BUILD/resources.ap_.
set -euo pipefail
BASE=$1; BUILD=$2; FRAMEWORK=$3
AARS=$BUILD/aar; CLASSES=$BUILD/classes; APPRES=$BUILD/app-res; RDIR=$BUILD/generated-sources/r
mkdir -p "$AARS" "$CLASSES" "$RDIR"
stamp=$AARS/.done; list=$(ls -l "$BUILD"/aar-files/ 2>/dev/null)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$list" ]; then
  rm -rf "$AARS"; mkdir -p "$AARS"
  for f in "$BUILD"/aar-files/*.aar; do
    [ -e "$f" ] || continue
    d=$AARS/$(basename "$f" .aar)
    case "$(basename "$f")" in
      # built on the old support library: rewrite to androidx with the jetifier first
      com.alibaba.android.vlayout-*|com.yanzhenjie.recyclerview-swipe-*)
        java -cp "$(ls "$BUILD"/jetifier/*.jar | paste -sd: -)" "$BASE/tools/Jetify.java" "$f" "$d.jetified.aar" 2>&1 | grep -v '^Note:' || true
        f=$d.jetified.aar ;;
    esac
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
    done
    if [ -d "$d/res" ]; then
      # aapt 1 reads neither aapt2's <id name=".."/> nor a format on a redeclared android: attr
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  echo "$list" > "$stamp"
fi
rm -rf "$APPRES"; mkdir -p "$APPRES"
cp -r "$BASE/src/main/res/." "$APPRES/"
find "$APPRES" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
args=(); pkgs=""
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
# code that reads these libraries' R for the app's own resources compiles unchanged
pkgs="$pkgs:com.sobot.chat:com.yalantis.ucrop:com.just.agentweb:com.luck.picture.lib"
pkgs=$(echo "${pkgs#:}" | tr ':' '\n' | grep -v '^com.obredex$' | sort -u | paste -sd: -)
rm -rf "$RDIR"; mkdir -p "$RDIR"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$RDIR" -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" -S "$APPRES" "${args[@]}" --extra-packages "$pkgs" "${assets[@]}" -F "$BUILD/resources.ap_"
