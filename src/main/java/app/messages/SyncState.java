/*
 * Mutable holder for a last-update time, a count and a version, reachable both as public fields
 * and through getters and setters that do no validation; lastUpdate starts as null and both ints
 * start at 0.
 */
package app.messages;

import java.util.Date;

public class SyncState {

    public Date lastUpdate;
    public int count;
    public int version;

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public int getCount() {
        return count;
    }

    public int getVersion() {
        return version;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
