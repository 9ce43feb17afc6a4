package app.database.util;

/** Room's CursorUtil under another name the app uses. */
public class CursorHelper extends app.data.db.CursorHelper {
}
