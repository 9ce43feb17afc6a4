package app.database.util;

/** Room's DBUtil under another name the app uses. */
public class DbUtils extends app.data.db.DbUtils {
}
