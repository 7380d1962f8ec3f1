#!/usr/bin/env bash
# Unpacks the support-library AARs onto the class path and makes R with Debian's aapt.
# Run by maven-antrun-plugin from the project's root (see pom.xml).
set -euo pipefail
T=target
A=$T/aar
mkdir -p $T/classes $T/test-aar-classes $T/generated-sources/r
res=() pkgs=()
for f in "$A"/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    # test-scoped AARs (androidx.test, which Robolectric needs) go on the tests' class path only
    case $(basename "$d") in androidx.*) out=$T/test-aar-classes ;; *) out=$T/classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
    done
    touch "$d/.unpacked"
  fi
  case $(basename "$d") in androidx.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
