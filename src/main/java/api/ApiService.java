package api;

import androidx.datastore.preferences.core.Preferences;

/**
 * Every getter returns a ql.d_2 of its value type and every setter a ql.p_2, paired by suffix.
 */
public interface ApiService extends AsyncOperation {
    public ql.p_2<Preferences> setFlagOne(boolean z);
    public ql.d_2<String> getValueOne();
    public ql.p_2<Preferences> setFlagTwo(boolean z);
    /**
     * clearValues and clear both return a raw ql.p_2 with no type argument.
     */
    public ql.p_2 clearValues();
    public ql.d_2<String> getValueTwo();
    public ql.d_2<String> getValueThree();
    public ql.d_2<Long> getNumberOne();
    /**
     * setNumberOne takes a boxed Long, so it can receive null; setNumberTwo and setNumberThree
     * take a primitive long.
     */
    public ql.p_2<Preferences> setNumberOne(Long l);
    public ql.d_2<Boolean> getFlagOne();
    public ql.d_2<Long> getNumberTwo();
    public ql.d_2<String> getValueFour();
    public ql.d_2<String> getValueFive();
    public ql.p_2<Preferences> setNumberTwo(long j);
    public ql.p_2<Preferences> setValueOne(String str);
    public ql.p_2<Preferences> setValueTwo(String str);
    public ql.p_2<Preferences> setFlagThree(boolean z);
    public ql.p_2<Preferences> setValueThree(String str);
    public ql.d_2<String> getValueSix();
    public ql.p_2<Preferences> setValueFour(String str);
    public ql.d_2<Boolean> getFlagTwo();
    public ql.p_2<Preferences> setValueFive(String str);
    public ql.p_2 clear();
    public ql.d_2<Boolean> getFlagThree();
    public ql.d_2<Boolean> getFlagFour();
    public ql.p_2<Preferences> setFlagFour(boolean z);
    public ql.p_2<Preferences> setFlagFive(boolean z);
    public ql.p_2<Preferences> setFlagSix(boolean z);
    public ql.d_2<Boolean> getFlagFive();
    public ql.p_2<Preferences> setFlagSeven(boolean z);
    public ql.d_2<String> getValueSeven();
    public ql.d_2<String> getValueEight();
    public ql.p_2<Preferences> setValueSix(String str);
    public ql.p_2<Preferences> setValueSeven(String str);
    public ql.p_2<Preferences> setNumberThree(long j);
    public ql.p_2<Preferences> setValueEight(String str);
}
