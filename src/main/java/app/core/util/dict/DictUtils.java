/*
 * Maps between display names and codes for professions and salaries, each kept as two parallel
 * string-array resources. Options gives a picker the names and reads the array again on each call;
 * the code and name lookups both go through pick, in opposite directions.
 */
package app.core.util.dict;

import android.content.Context;
import bcydhu.zoeutk.ntmhp.jrs.R;
import java.util.Arrays;

public class DictUtils {
    public interface Options { String[] getNames(); }

    public static Options getProfessionOptions(Context ctx) { return () -> ctx.getResources().getStringArray(R.array.profession_names); }

    public static String getProfessionCode(Context ctx, String name) { return pick(ctx, R.array.profession_names, R.array.profession_codes, name); }

    public static String getProfessionName(Context ctx, String code) { return pick(ctx, R.array.profession_codes, R.array.profession_names, code); }

    public static Options getSalaryOptions(Context ctx) { return () -> ctx.getResources().getStringArray(R.array.salary_names); }

    public static String getSalaryCode(Context ctx, String name) { return pick(ctx, R.array.salary_names, R.array.salary_codes, name); }

    public static String getSalaryName(Context ctx, String code) { return pick(ctx, R.array.salary_codes, R.array.salary_names, code); }

    /**
     * Finds the key's index in the from array and returns the entry at that index in the to array,
     * so both arrays must list entries in the same order: a key at index 2 yields to[2], an absent
     * key yields null, and a repeated key uses its first position.
     */
    private static String pick(Context ctx, int from, int to, String key) {
        int i = Arrays.asList(ctx.getResources().getStringArray(from)).indexOf(key);
        return i < 0 ? null : ctx.getResources().getStringArray(to)[i];
    }
}
