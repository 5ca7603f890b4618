/*
 * Records one lock or unlock event for a package: its timestamp, a day label and integer day, a
 * time group and whether the package was locked. The five-argument constructor fills every field
 * except intDay and primeId, which stay 0 until seIntDay and setPrimeId are called. The
 * no-argument constructor leaves all fields at their defaults. It is Serializable and kept from
 * shrinking by @Keep.
 */
package filemaster.file.manager.explorer.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class UnlockStat implements Serializable {
    public String day;
    public int intDay;
    /**
     * Boxed, so getLocked returns null for an instance built with the no-argument constructor.
     */
    public Boolean isLocked;
    public String packageName;
    public int primeId;
    public int timeGroup;
    public Long timeStamp;

    public UnlockStat() {
    }

    public UnlockStat(Long time, String day, int tGroup, String pkgName, Boolean isLock) {
        this.timeStamp = time;
        this.day = day;
        this.timeGroup = tGroup;
        this.packageName = pkgName;
        this.isLocked = isLock;
    }

    public int getPrimeId() {
        return this.primeId;
    }

    public void setPrimeId(int primeId) {
        this.primeId = primeId;
    }

    public Long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getIntDay() {
        return this.intDay;
    }

    public void seIntDay(int sDay) {
        this.intDay = sDay;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getTimeGroup() {
        return this.timeGroup;
    }

    public void setTimeGroup(int timeGroup) {
        this.timeGroup = timeGroup;
    }

    public Boolean getLocked() {
        return this.isLocked;
    }

    public void setLocked(Boolean locked) {
        this.isLocked = locked;
    }
}
