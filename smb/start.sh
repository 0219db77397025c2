#!/usr/bin/env bash
# Starts Samba (Debian's smbd) on 127.0.0.1:445 as the teacher's PC: share "partage", user "eleve",
# password "wepisi". Its files are under $SMB_DIR (default /tmp/svtpcand-samba); stop it with stop.sh.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
dir=${SMB_DIR:-/tmp/svtpcand-samba}
mkdir -p "$dir"/state "$dir"/lock "$dir"/pid "$dir"/cache "$dir"/private "$dir"/log "$dir"/partage
sed "s#@DIR@#$dir#g" "$here/smb.conf" > "$dir/smb.conf"
id eleve >/dev/null 2>&1 || useradd -M eleve
printf 'wepisi\nwepisi\n' | smbpasswd -c "$dir/smb.conf" -a -s eleve >/dev/null
smbd -s "$dir/smb.conf" -D
for _ in $(seq 50); do
  (exec 3<>/dev/tcp/127.0.0.1/445) 2>/dev/null && { echo "smbd started: smb://127.0.0.1/partage/"; exit 0; }
  sleep 0.2
done
echo "smbd did not start, see $dir/log" >&2
exit 1
