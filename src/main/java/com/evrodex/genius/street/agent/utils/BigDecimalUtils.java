/*
 * String-based decimal arithmetic helpers built on BigDecimal. Each method parses its string
 * operands, applies one operation and usually rescales the result to a caller-given number of
 * decimal places, either rounding half-up or truncating toward zero. Negative scales are clamped
 * to zero wherever a scale is taken. The methods differ in how they treat empty input: some
 * substitute "0", mul2 returns "", and the rest let the BigDecimal constructor throw. They also
 * differ in output form: toString can give exponent notation for very small values, while
 * stripTrailingZeros().toPlainString() gives plain digits with no trailing zeros. Errors are
 * caught only in div(String, String, int, boolean), which the int overload also reaches.
 */
package com.evrodex.genius.street.agent.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * 提供精确的加法运算。
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 保留的小数位数（默认四舍五入）
     * @return 运算结果
     */
    public static String add(String v1, String v2, int scale) {
        // A scale of -2 becomes 0, so the sum is rounded to a whole number. For example,
        // add("1.005", "2", 2) gives 3.005, which rounds to "3.01", and add("1", "2", 2) keeps its
        // trailing zeros as "3.00".
        int tempScale = scale < 0 ? 0 : scale;
        BigDecimal b1 = new BigDecimal((TextUtils.isEmpty(v1) ? "0" : v1));
        BigDecimal b2 = new BigDecimal((TextUtils.isEmpty(v2) ? "0" : v2));
        return b1.add(b2).setScale(tempScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的加法运算。
     */
    public static String add2(String v1, String v2) {
        // Without rescaling, the result's scale is the larger of the operands' scales, so "1.50"
        // plus "2" gives "3.50".
        BigDecimal b1 = new BigDecimal((TextUtils.isEmpty(v1) ? "0" : v1));
        BigDecimal b2 = new BigDecimal((TextUtils.isEmpty(v2) ? "0" : v2));
        return b1.add(b2).toString();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 保留的小数位数（多余位数直接舍去）
     * @return 运算结果
     */
    public static String add2(String v1, String v2, int scale) {
        v1 = TextUtils.isEmpty(v1) ? "0" : v1;
        v2 = TextUtils.isEmpty(v2) ? "0" : v2;
        int tempScale = scale < 0 ? 0 : scale;
        BigDecimal b1 = new BigDecimal((TextUtils.isEmpty(v1) ? "0" : v1));
        BigDecimal b2 = new BigDecimal((TextUtils.isEmpty(v2) ? "0" : v2));
        // ROUND_DOWN truncates toward zero in both signs: "1.239" at scale 2 gives "1.23", and
        // "-1.239" gives "-1.23".
        return b1.add(b2).setScale(tempScale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 保留的小数位数（默认四舍五入）
     * @return 运算结果
     */
    public static String add3(String v1, String v2, int scale) {
        // Same result as add: empty operands count as 0 and the sum is rounded half-up.
        v1 = TextUtils.isEmpty(v1) ? "0" : v1;
        v2 = TextUtils.isEmpty(v2) ? "0" : v2;
        int tempScale = scale < 0 ? 0 : scale;
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).setScale(tempScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1    被减数
     * @param v2    减数
     * @param scale 保留的小数位数（多余位数直接舍去）
     * @return 运算结果
     */
    public static String sub(String v1, String v2, int scale) {
        int tempScale = scale < 0 ? 0 : scale;
        BigDecimal b1 = new BigDecimal((TextUtils.isEmpty(v1) ? "0" : v1));
        BigDecimal b2 = new BigDecimal((TextUtils.isEmpty(v2) ? "0" : v2));
        // Stripping zeros and printing plain turns sub("5.50", "2.00", 2) into "3.5". For
        // sub("10", "0", 2), the value 10.00 strips to 1E+1, and toPlainString turns it back into
        // "10".
        return b1.subtract(b2).setScale(tempScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 保留的小数位数（默认四舍五入）
     * @return 运算结果
     */
    public static String mul(String v1, String v2, int scale) {
        int tempScale = scale < 0 ? 0 : scale;
        BigDecimal b1 = new BigDecimal((TextUtils.isEmpty(v1) ? "0" : v1));
        BigDecimal b2 = new BigDecimal((TextUtils.isEmpty(v2) ? "0" : v2));
        // Example: mul("2.5", "0.3", 1) gives 0.75, which rounds half-up to 0.8 and prints as
        // "0.8".
        return b1.multiply(b2).setScale(tempScale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 保留的小数位数（多余位数直接舍去）
     * @return 运算结果，任一参数为空时返回空字符串
     */
    public static String mul2(String v1, String v2, int scale) {
        int tempScale = scale < 0 ? 0 : scale;
        // Returning "" rather than "0" lets a caller tell a missing operand from a zero product.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Example: "1.99" times "3" at scale 1 is 5.97, which truncates to "5.9".
        return b1.multiply(b2).setScale(tempScale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 乘法，type 为 1 时四舍五入，否则直接舍去
     */
    public static String mul3(String v1, String v2, int scale, int type) {
        int tempScale = scale < 0 ? 0 : scale;
        // Empty strings are not replaced here, so an empty operand makes the constructor throw
        // NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Only type 1 rounds half-up, and every other value truncates. For example, 2.55 times 1
        // at scale 1 gives 2.6 with type 1 and 2.5 with type 2.
        int ROUND = BigDecimal.ROUND_HALF_UP;
        if (type != 1) {
            ROUND = BigDecimal.ROUND_DOWN;
        }
        return b1.multiply(b2).setScale(tempScale, ROUND).toString();
    }

    /**
     * @Desc: 除法
     */
    public static String div(int v1, int v2, int scale, boolean isDouble) {
        // The ints are turned into decimal strings, and isDouble is passed on as the isOperator
        // flag.
        return div(v1 + "", v2 + "", scale, isDouble);
    }

    public static String div(String v1, String v2, int scale, boolean isOperator) {
        int tempScale = scale < 0 ? 0 : scale;
        // A zero divisor (ArithmeticException) or a null or unparsable operand falls into the
        // catch and yields "0".
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            if (isOperator) {
                // With isOperator true, div("10", "4", 2, true) gives 2.50, which prints as "2.5".
                // With false, the same call gives "2.50".
                return b1.divide(b2, tempScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
            } else {
                return b1.divide(b2, tempScale, BigDecimal.ROUND_DOWN).toString();
            }
        } catch (Exception ex) {
            return "0";
        }
    }

    public static String div(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Division with no scale must be exact: div("1", "4") gives "0.25", but div("1", "3")
        // throws ArithmeticException because the quotient does not terminate.
        return b1.divide(b2).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        int tempScale = scale < 0 ? 0 : scale;
        // Going through Double.toString uses the printed decimal, so 2.675 becomes exactly 2.675
        // and rounds to 2.68. new BigDecimal(2.675) would hold the binary value just below 2.675.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(tempScale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        int tempScale = scale < 0 ? 0 : scale;
        BigDecimal b = new BigDecimal(v);
        // No empty check is made here, so an empty or malformed v makes the constructor throw.
        return b.setScale(tempScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 余数
     */
    public static String remainder(String v1, String v2, int scale) {
        int tempScale = scale < 0 ? 0 : scale;
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The remainder takes the sign of the dividend, so remainder("-7", "3", 0) gives "-1". A
        // zero v2 throws ArithmeticException.
        return b1.remainder(b2).setScale(tempScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * @Desc: 比较大小
     */
    public static boolean compare(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The comparison is strictly greater-than and ignores scale, so "1.0" against "1" returns
        // false.
        return b1.compareTo(b2) > 0;
    }

}
