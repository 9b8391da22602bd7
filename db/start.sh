#!/bin/bash
# Starts the project's MariaDB on localhost:3306 with its own settings (db/my.cnf) and data
# directory (db/data), installing Debian's mariadb-server when it is missing. For the main and the
# test jdbc.properties it creates the database and user when absent and loads db/schema.sql when
# the tables are absent; it never drops or empties anything.
set -e
cd "$(dirname "$0")/.."
DB=$PWD/db
if ! command -v mariadbd >/dev/null; then
  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mkdir -p "$DB/run"
SQL="mariadb --no-defaults -uroot --socket=$DB/run/mysqld.sock"
if ! $SQL -e 'SELECT 1' >/dev/null 2>&1; then
  if [ ! -d "$DB/data/mysql" ]; then
    mariadb-install-db --defaults-file="$DB/my.cnf" --user="$(id -un)" --datadir="$DB/data" \
      --auth-root-authentication-method=socket >"$DB/run/install.log" 2>&1
  fi
  nohup mariadbd --defaults-file="$DB/my.cnf" --user="$(id -un)" --datadir="$DB/data" \
    --socket="$DB/run/mysqld.sock" --pid-file="$DB/run/mysqld.pid" \
    --log-error="$DB/run/mysqld.log" >/dev/null 2>&1 &
  for i in $(seq 60); do $SQL -e 'SELECT 1' >/dev/null 2>&1 && break; sleep 1; done
  $SQL -e 'SELECT 1' >/dev/null || { cat "$DB/run/mysqld.log"; exit 1; }
fi
for props in src/main/resources/config/jdbc.properties src/test/resources/config/jdbc.properties; do
  [ -f "$props" ] || continue
  name=$(sed -n 's/^jdbc\.database=//p' "$props")
  user=$(sed -n 's/^jdbc\.username=//p' "$props")
  pass=$(sed -n 's/^jdbc\.password=//p' "$props")
  $SQL -e "CREATE DATABASE IF NOT EXISTS \`$name\` DEFAULT CHARSET utf8mb4;
    CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$pass';
    CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$pass';
    GRANT ALL ON \`$name\`.* TO '$user'@'localhost', '$user'@'127.0.0.1';"
  if [ -z "$($SQL -N -e "SHOW TABLES FROM \`$name\` LIKE 'userinfo'")" ]; then
    $SQL "$name" < db/schema.sql
  fi
done
echo "MariaDB is running on localhost:3306"
