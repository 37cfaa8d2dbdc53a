#!/usr/bin/env bash
# Runs a command with the backend stand-in (stubs/backend) up: writes the hosts file that points the
# app's hosts at this machine, makes a self-signed certificate for those hosts and a trust store
# holding it, starts the stub, runs the command, stops the stub and exits with the command's code.
set -u
cd "$(dirname "$0")/.."
dir=target/stub
mkdir -p "$dir"
hosts="cityguide.example subcategories.example app.example cityportal.example directory.example app-backend.example login-service.example backend.example feedback.example upload.example www.bloodbank-app.example"
printf '127.0.0.1 localhost %s\n::1 localhost\n' "$hosts" > "$dir/hosts"
if [ "$(cat "$dir/cert.hosts" 2>/dev/null)" != "$hosts" ]; then
  rm -f "$dir/keystore.p12" "$dir/stub.crt" "$dir/truststore.p12"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 30 -storetype PKCS12 \
    -keystore "$dir/keystore.p12" -storepass changeit -dname "CN=www.bloodbank-app.example" \
    -ext "SAN=dns:${hosts// /,dns:}" >/dev/null 2>&1
  keytool -exportcert -alias stub -keystore "$dir/keystore.p12" -storepass changeit -file "$dir/stub.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub -file "$dir/stub.crt" -storetype PKCS12 \
    -keystore "$dir/truststore.p12" -storepass changeit >/dev/null 2>&1
  echo "$hosts" > "$dir/cert.hosts"
fi
java stubs/backend/BackendStub.java stubs/backend/seed.tsv "$dir/keystore.p12" > "$dir/backend.log" 2>&1 &
stub=$!
for _ in $(seq 1 100); do
  grep -q listening "$dir/backend.log" 2>/dev/null && break
  kill -0 $stub 2>/dev/null || { cat "$dir/backend.log"; exit 1; }
  sleep 0.2
done
grep -q listening "$dir/backend.log" || { echo "backend stub did not start"; kill $stub; exit 1; }
"$@"
rc=$?
kill $stub 2>/dev/null
wait $stub 2>/dev/null
exit $rc
