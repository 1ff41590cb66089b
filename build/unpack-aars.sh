#!/bin/bash
# Puts the classes of each AAR in $1 (its classes.jar and libs/*.jar) into the class folder $2.
set -e
shopt -s nullglob
mkdir -p "$2"
for aar in "$1"/*.aar; do
    work="$1/$(basename "$aar" .aar)"
    mkdir -p "$work"
    (cd "$work" && jar xf "$aar" classes.jar libs)
    for j in "$work"/classes.jar "$work"/libs/*.jar; do
        (cd "$2" && jar xf "$j")
    done
done
rm -f "$2/META-INF/MANIFEST.MF"
