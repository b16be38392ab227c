/*
 * Stand-in for LitePal (not served here), written from its callers: save() writes the object's
 * plain fields as a row of a table named after its class, in Android's SQLite.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts this object; a long or int field named id receives the new row id.
     */
    public boolean save() {
        return LitePal.insert(this);
    }
}
