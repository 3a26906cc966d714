#!/usr/bin/env bash
# The exchange server's stand-in (stubs/exchange) serves HTTPS for exchange.test and *.exchange.test: a key and
# certificate made here with the JDK's keytool (server.p12), and a trust store holding the certificate (trust.p12)
# that the test JVM trusts (surefire's argLine). Made once per target/.
set -euo pipefail
dir="$1"
[ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/server.crt"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=exchange.test" \
  -ext "SAN=dns:exchange.test,dns:*.exchange.test" -keystore "$dir/server.p12" -storetype PKCS12 -storepass standin -keypass standin
keytool -exportcert -alias standin -keystore "$dir/server.p12" -storepass standin -rfc -file "$dir/server.crt"
keytool -importcert -noprompt -alias standin -file "$dir/server.crt" -keystore "$dir/trust.p12" -storetype PKCS12 -storepass standin
