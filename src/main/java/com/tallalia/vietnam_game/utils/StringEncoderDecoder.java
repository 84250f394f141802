/*
 * Converts strings to and from two text forms: pipe-delimited decimal character codes, and three
 * base-36 digits per character. encodeStr writes the pipe form; decodeStr reads it back and
 * subtracts the shared static version offset, which decodeV1 and decodeV2 set before calling
 * decode. That offset stays set for any later decodeStr call. strDecode instead subtracts an
 * offset based on each field's position, after the same first-three-fields test that isEncryp
 * applies. toCode and fromCode handle the base-36 form.
 */
package com.tallalia.vietnam_game.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StringEncoderDecoder {
    /**
     * Offset that decodeStr subtracts from every code. decodeV1 sets it to 0 and decodeV2 sets it
     * to 1, and the value persists across later calls.
     */
    private static int version;
    /**
     * 加密
     */
    public static void encode() {
        String input = getInput("enstr");
        if (input == null || input.isEmpty()) {
            System.out.println("未能获取到需要加密的字符");
            return;
        }
        String encodedStr = encodeStr(input);
        setOutput("destr", encodedStr);
    }

    /**
     * 解密 V1版本数据
     */
    public static void decodeV1() {
        version = 0;
        decode();
    }

    /**
     * 解密 V2版本数据
     */
    public static void decodeV2() {
        version = 1;
        decode();
    }

    /**
     * 解密
     */
    public static void decode() {
        String input = getInput("destr");
        if (input == null || input.isEmpty()) {
            System.out.println("未能获取到需要解密的字符");
            return;
        }
        String decodedStr = decodeStr(input);
        setOutput("enstr", decodedStr);
    }

    /**
     * 字符串加密
     *
     * @param input 要加密的字符串输入（如 "0000"）
     * @return 加密后的字符串
     */
    public static String encodeStr(String input) {
        // Writes a leading pipe, then each character's code followed by a pipe, so "ab" gives
        // "|97|98|". An empty input yields just "|".
        StringBuilder result = new StringBuilder("|");
        char[] chars = input.toCharArray(); // 将输入字符串转换为字符数组
        for (char c : chars) {
            result.append((int) c).append("|"); // 将每个字符转换为字符编码，直接累积
        }
        return result.toString(); // 返回加密后的字符串
    }

    /**
     * 字符串解密
     *
     * @param input 要解密的字符串输入（如 "|97|98|99|"）
     * @return 解密后的字符串
     */
    public static String decodeStr(String input) {
        if (input == null || input.isEmpty()) {
            // 处理空输入
            return "";
        }
        // 使用管道符（|）进行分割
        String[] numbers = input.split("\\|");

        // 存储解密后的字符
        List<Character> characters = new ArrayList<>();
        int offset = version; // 偏移量
        for (String numStr : numbers) {
            if (!numStr.isEmpty()) { // 确保不处理空字符串部分
                // With version 1, "|98|99|" decodes to "ab". A non-numeric field throws
                // NumberFormatException out of this method.
                int ascii = Integer.parseInt(numStr) - offset; // 获取字符编码
                characters.add((char) ascii); // 转换为字符并添加到列表
            }
        }

        // 从字符列表重构字符串
        StringBuilder sb = new StringBuilder();
        for (Character c : characters) {
            sb.append(c);
        }

        return sb.toString(); // 返回解密后的字符串
    }

    public static String toCode(String code) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            int ch = code.charAt(i);
            // Emits three base-36 digits, most significant first. For 'a' (97): 97%36=25 gives
            // 'P', (97-25)/36=2 gives '2', and 2/36=0 gives '0', producing "02P". Each digit is
            // taken mod 36, so codes of 46656 or more keep only their low part.
            out.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((ch - (ch % 36)) / 36 / 36 % 36)).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((((ch - (ch % 36))) / 36) % 36)).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(ch % 36));
        }
        return out.toString();
    }

    public static String fromCode(String input) {
        // Reads only whole groups of three characters, so one or two trailing characters are
        // ignored. A character outside the digit alphabet makes indexOf return -1 and skews the
        // code.
        int[] nums = new int[input.length() / 3];
        for (int i = 0; i < nums.length; i++) {
            int c = i * 3;
            nums[i] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(input.charAt(c++)) * 36 * 36;
            nums[i] += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(input.charAt(c++)) * 36;
            nums[i] += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(input.charAt(c++));
        }
        StringBuilder out = new StringBuilder();
        for (int n : nums)
            out.append((char) (n));
        return out.toString();

    }

    /**
     * 模拟获取输入
     */
    private static String getInput(String key) {
        return "模拟输入";
    }

    /**
     * 模拟输出
     *
     * @param key    输出
     * @param result 数据
     */
    private static void setOutput(String key, String result) {
        System.out.println("模拟输出: " + result);
    }

    /**
     * 检查字符串是否是加密字符串
     *
     * @return true：是加密字符串，false：是解密后字符串
     */
    public static boolean isEncryp(String strTag) {
        if (TextUtils.isEmpty(strTag)) return false;
        String[] numbers = strTag.split("\\|");
        // Needs at least three split fields, and each of the first three must parse as an int and
        // be at most three characters long. "97|98|99" passes. "|97|98|99|" fails because its
        // first field is empty.
        if (numbers.length > 2) {
            for (int i = 0; i < 3; i++) {
                if (!isNumeric(numbers[i]) || numbers[i].length() > 3) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 检查字符串是否是数字
     *
     * @param str 给定字符串
     */
    private static boolean isNumeric(String str) {
        if (str == null) return false;
        try {
            // Accepts anything Integer.parseInt accepts, including signed values such as "-5". The
            // empty string fails.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 解密字符串
     */
    public static String strDecode(String encryptStr) {
        if (TextUtils.isEmpty(encryptStr)) return encryptStr;
        StringBuilder result = new StringBuilder();
        String[] numbers = encryptStr.split("\\|");
        if (numbers.length > 2) {
            for (int i = 0; i < 3; i++) {
                if (!isNumeric(numbers[i]) || numbers[i].length() > 3) {
                    return encryptStr;
                }
            }

            // The field at position n, counting from 1, is reduced by n mod 100. So "98|100|102"
            // decodes to "abc", and the offset wraps to 0 at the hundredth field.
            int index = 1;
            for (String numStr : numbers) {
                // Only the first three fields were checked, so a later non-numeric field throws
                // NumberFormatException here.
                int ascii = Integer.parseInt(numStr) - (index % 100);
                result.append((char) ascii);
                index += 1;
            }
            if (result.length() != 0) {
                return result.toString();
            }
        }
        return encryptStr;
    }
}
