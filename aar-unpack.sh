#!/usr/bin/env bash
# Unpack AARs and put their Java classes on Maven's class paths.
#   aar-unpack.sh <buildDir>
# copy-dependencies has copied the AAR files (repository layout) into <buildDir>/aar-files
# (compile/runtime scope) and <buildDir>/aar-files-test (test scope only). Each AAR is unzipped into
# <buildDir>/aars[-test]/<group path>/<artifact>/<version>/ (res/, R.txt, AndroidManifest.xml for
# build-res.sh), and its classes.jar + libs/*.jar into <buildDir>/classes or <buildDir>/test-classes:
# Maven puts no AAR on a class path.
set -euo pipefail
BUILD=${1:?buildDir}

unpack_all() { # <aar files dir> <aar dest root> <classes dest>
  local src=$1 root=$2 classes=$3 aar rel dir jar n=0
  [ -d "$src" ] || { echo 0; return; }
  while IFS= read -r aar; do
    rel=$(dirname "${aar#"$src"/}")
    dir="$root/$rel"
    rm -rf "$dir"; mkdir -p "$dir" "$classes"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$classes"
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
    n=$((n+1))
  done < <(find "$src" -name '*.aar' | sort)
  echo "$n"
}

main=$(unpack_all "$BUILD/aar-files" "$BUILD/aars" "$BUILD/classes")
test=$(unpack_all "$BUILD/aar-files-test" "$BUILD/aars-test" "$BUILD/test-classes")
echo "[aar-unpack] $main AAR(s) -> target/classes, $test test-only AAR(s) -> target/test-classes"
