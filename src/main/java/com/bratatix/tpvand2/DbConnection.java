/*
 * Static helpers around one shared JDBC connection. connection() reuses that connection, and
 * prepare and query bind positional parameters to it. execute and query pass SQLException to the
 * caller. executeForResult, queryValue, insert and rows catch it, store its message in lastError
 * and return -1, null or the rows read so far. executeSecondary opens its own connection to the
 * secondary URL on each call and closes it afterwards.
 */
package com.bratatix.tpvand2;

import android.content.Context;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import settings.AppConfig;
import ui.MessageUtils;

/**
 * JDBC on the connection settings of AppConfig. One connection is kept open and opened again when
 * it is no longer valid or the URL setting has changed.
 */
public class DbConnection {
    /**
     * Holds the message of the latest caught SQLException. It is not cleared on success, so check
     * the return value before reading it.
     */
    public static String lastError = "";
    public static String I = "";
    public static boolean fifthColumn;
    public static boolean hideSecondaryButtons;

    /**
     * Shared by every caller; only connection() replaces it, and it does so under the class lock.
     */
    private static Connection connection;
    private static String connectedUrl;

    static synchronized Connection connection() throws SQLException {
        String url = AppConfig.dbUrl.getString();
        // Reconnects when there is no connection, when the URL setting differs from the one in
        // use, or when isValid fails within 2 seconds.
        if (connection == null || !url.equals(connectedUrl) || !connection.isValid(2)) {
            connection = DriverManager.getConnection(url, AppConfig.dbUser.getString(), AppConfig.dbPassword.getString());
            connectedUrl = url;
        }
        return connection;
    }

    static PreparedStatement prepare(String sql, Object... params) throws SQLException {
        // RETURN_GENERATED_KEYS lets insert read the new key from the same statement.
        return bind(connection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS), params);
    }

    static PreparedStatement bind(PreparedStatement statement, Object... params) throws SQLException {
        // JDBC parameters count from 1, so params[0] fills the first placeholder.
        for (int p = 0; p < params.length; p++) {
            statement.setObject(p + 1, params[p]);
        }
        return statement;
    }

    /** False, with a message, when the operator's restrictions hold "NO" + permission. */
    public static boolean checkPermission(Context cx, String permission) {
        // A null restriction list becomes empty and grants every permission. The check is a
        // substring match: restrictions "NOCOBRO" deny permission "COBRO".
        if (Utils2.safeString(pendientes.operatorRestrictions).contains("NO" + permission)) {
            MessageUtils.show("OPERARIO SIN PERMISO: " + permission);
            return false;
        }
        return true;
    }

    public static void execute(String sql, Object... params) throws SQLException {
        // try-with-resources closes the statement even when execute throws; the exception still
        // reaches the caller.
        try (PreparedStatement statement = prepare(sql, params)) {
            statement.execute();
        }
    }

    public static void executeSecondary(String sql) throws SQLException {
        // A new connection on every call, closed at the end, so the shared connection is never
        // touched. It uses the primary user and password.
        try (Connection c = DriverManager.getConnection(AppConfig.dbUrl2.getString(), AppConfig.dbUser.getString(), AppConfig.dbPassword.getString());
             Statement statement = c.createStatement()) {
            statement.execute(sql);
        }
    }

    /** The update count, or -1 with lastError set. */
    public static int executeForResult(String sql, Object... params) {
        try (PreparedStatement statement = prepare(sql, params)) {
            // Returns the number of rows changed, which is 0 when nothing matched; callers must
            // tell this apart from -1.
            return statement.executeUpdate();
        } catch (SQLException e) {
            lastError = e.getMessage();
            return -1;
        }
    }

    /** The first column of the first row, or null on no row or an error. */
    public static Object queryValue(String sql, Object... params) {
        // Closing the ResultSet also closes its statement, because query set closeOnCompletion.
        try (ResultSet rs = query(sql, params)) {
            // Only the first row is read; any further rows are ignored.
            return rs.next() ? rs.getObject(1) : null;
        } catch (SQLException e) {
            lastError = e.getMessage();
            return null;
        }
    }

    public static Long insert(String sql, Object... params) {
        try (PreparedStatement statement = prepare(sql, params)) {
            statement.executeUpdate();
            // The keys result needs no close of its own, since it closes with the statement at the
            // end of the try.
            ResultSet keys = statement.getGeneratedKeys();
            // Null when the driver returns no generated key.
            return keys.next() ? keys.getLong(1) : null;
        } catch (SQLException e) {
            lastError = e.getMessage();
            return null;
        }
    }

    public static String insertReturningKey(String sql) {
        // Concatenation turns a failed insert's null into the text "null".
        return "" + insert(sql);
    }

    /** A scrollable result; closing it frees its statement. */
    public static ResultSet query(String sql, Object... params) throws SQLException {
        // Scroll-insensitive, so callers can use last, absolute and getRow, as
        // DatafonoListActivity and RowBinder do.
        PreparedStatement statement = bind(connection().prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY), params);
        // The statement closes itself once the caller closes the returned ResultSet, so callers
        // only need to close the ResultSet.
        statement.closeOnCompletion();
        return statement.executeQuery();
    }

    /** Every row as texts, columns from 0; no rows on an error. */
    public static String[][] rows(String sql, Object... params) {
        List<String[]> rows = new ArrayList<>();
        try (ResultSet rs = query(sql, params)) {
            // The column count is read once from the metadata, and every row array has that
            // length.
            int columns = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                String[] row = new String[columns];
                for (int c = 0; c < columns; c++) {
                    // getString gives null for SQL NULL, so cells may be null. Utils2.column turns
                    // those into empty strings.
                    row[c] = rs.getString(c + 1);
                }
                rows.add(row);
            }
        } catch (SQLException e) {
            // Rows read before the error are kept and returned.
            lastError = e.getMessage();
        }
        // Never null: the array is empty when there were no rows or the query failed before any
        // row was read.
        return rows.toArray(new String[0][]);
    }
}
