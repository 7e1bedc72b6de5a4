/*
 * Static helpers that write and read a logo image through four consecutive columns, shared by the
 * stage and stage category DAOs. bind fills parameters first to first + 3, and read looks the
 * columns up by name. read returns null only when all four columns are null, which is the reverse
 * of binding a null image.
 */
package app.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.StageLogoImageEntity;

/**
 * Stores a logo image in four columns (type, value, width, height), all null without an image.
 */
final class LogoImages {
    private LogoImages() {
    }

    static void bind(SupportSQLiteStatement statement, int first, StageLogoImageEntity image) {
        if (image == null) {
            for (int i = 0; i < 4; i++) {
                // With first set to 7, this binds null to parameters 7, 8, 9 and 10.
                statement.bindNull(first + i);
            }
            return;
        }
        if (image.type == null) {
            statement.bindNull(first);
        } else {
            statement.bindString(first, image.type);
        }
        if (image.value == null) {
            statement.bindNull(first + 1);
        } else {
            statement.bindString(first + 1, image.value);
        }
        // Width and height are always bound as numbers for a non-null image, so such a row never
        // has all four columns null and read always rebuilds an object for it.
        statement.bindLong(first + 2, image.width);
        statement.bindLong(first + 3, image.height);
    }

    static StageLogoImageEntity read(Cursor cursor) {
        int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int value = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        int width = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        int height = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        if (cursor.isNull(type) && cursor.isNull(value) && cursor.isNull(width) && cursor.isNull(height)) {
            return null;
        }
        return new StageLogoImageEntity(cursor.getString(type), cursor.getString(value), cursor.getInt(width), cursor.getInt(height));
    }
}
