/*
 * Stand-in for the app's server (test code): the embedded H2 database of one StubServer.
 * An in-memory database per instance, schema and sample data from stubs/server/seed.sql.
 * Rows come back as maps of column label -> text (null as "", times as "yyyy-MM-dd HH:mm:ss"),
 * the way the PHP server sent them.
 */
package stubs.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Db {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final Connection conn;
    private final String seedFile;

    Db(String seedFile) throws SQLException {
        this.seedFile = seedFile;
        conn = DriverManager.getConnection("jdbc:h2:mem:stub" + COUNT.incrementAndGet()
                + ";MODE=MySQL;DATABASE_TO_LOWER=TRUE");
        seed();
    }

    private void seed() throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement("RUNSCRIPT FROM ? CHARSET 'UTF-8'")) {
            ps.setString(1, seedFile);
            ps.execute();
        }
    }

    /** Back to the seed data: every table dropped and loaded again. */
    public synchronized void reset() {
        try (Statement st = conn.createStatement()) {
            st.execute("DROP ALL OBJECTS");
            seed();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /** All rows of a query. */
    public synchronized List<Map<String, String>> query(String sql, Object... args) {
        try (PreparedStatement ps = prepare(sql, args, false); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, String>> rows = new ArrayList<>();
            while (rs.next()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(md.getColumnLabel(i), text(rs.getObject(i)));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException e) {
            throw new RuntimeException(sql, e);
        }
    }

    /** The first row, or null. */
    public Map<String, String> one(String sql, Object... args) {
        List<Map<String, String>> rows = query(sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first column of the first row, or null. */
    public String value(String sql, Object... args) {
        Map<String, String> row = one(sql, args);
        return row == null ? null : row.values().iterator().next();
    }

    /** INSERT/UPDATE/DELETE: the number of rows changed. */
    public synchronized int update(String sql, Object... args) {
        try (PreparedStatement ps = prepare(sql, args, false)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(sql, e);
        }
    }

    /** INSERT: the generated id. */
    public synchronized long insert(String sql, Object... args) {
        try (PreparedStatement ps = prepare(sql, args, true)) {
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                return rs.getLong(1);
            }
        } catch (SQLException e) {
            throw new RuntimeException(sql, e);
        }
    }

    synchronized void close() {
        try {
            conn.close();
        } catch (SQLException ignored) {
        }
    }

    private PreparedStatement prepare(String sql, Object[] args, boolean keys) throws SQLException {
        PreparedStatement ps = keys ? conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)
                : conn.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            ps.setObject(i + 1, args[i]);
        }
        return ps;
    }

    private static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof java.util.Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) v);
        }
        if (v instanceof BigDecimal) {
            return ((BigDecimal) v).toPlainString();
        }
        return v.toString();
    }
}
