#!/bin/bash
# One command from a clean checkout: installs Debian's aapt/aapt2 + API 29 framework-res if missing, then runs Maven (all tests).
# usage: ./build.sh [maven goals...]   (default: test)
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt2 >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v mvn >/dev/null 2>&1 || need+=(maven)
command -v jar >/dev/null 2>&1 || need+=(openjdk-17-jdk-headless)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq --no-install-recommends "${need[@]}"
fi
[ $# -gt 0 ] || set -- test
exec mvn -B "$@"
