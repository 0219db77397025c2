#!/usr/bin/env bash
# Stops the Samba server that start.sh started, by its pid.
dir=${SMB_DIR:-/tmp/svtpcand-samba}
[ -f "$dir/pid/smbd.pid" ] && kill "$(cat "$dir/pid/smbd.pid")"
exit 0
