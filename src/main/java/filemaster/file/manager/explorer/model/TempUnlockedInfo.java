/*
 * Records that a package was unlocked at a given time, with an integer primeId that the
 * constructor leaves at 0 until setPrimeId is called. @Keep tells code shrinking to leave the
 * class and its members intact.
 */
package filemaster.file.manager.explorer.model;

import androidx.annotation.Keep;

@Keep
public class TempUnlockedInfo {
    private String packageName;
    private int primeId;
    /**
     * Boxed Long, so it can be null when a null time is passed in.
     */
    private Long unlockedTime;

    public TempUnlockedInfo(String pkgName, Long time) {
        this.packageName = pkgName;
        this.unlockedTime = time;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Long getUnlockedTime() {
        return this.unlockedTime;
    }

    public void setUnlockedTime(Long unlockedTime) {
        this.unlockedTime = unlockedTime;
    }

    public int getPrimeId() {
        return this.primeId;
    }

    public void setPrimeId(int primeId) {
        this.primeId = primeId;
    }
}
