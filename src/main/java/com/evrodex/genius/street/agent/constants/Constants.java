/*
 * Holds app-wide integer codes, each a distinct value. All except TYPE_IMG and TYPE_VIDEO are
 * non-final, so any code can reassign them at runtime and every reader then sees the new value.
 */
package com.evrodex.genius.street.agent.constants;

public class Constants {
    public static int selCity2 = 2334;
    public static int selCity3 = 2335;

    public static int selSchool = 250;

    //职位福利
    public static int selWelfare = 2467;
    //所属行业
    public static int selJobCategory = 2466;
    //最高学历
    public static int selResumeEdu = 2455;

    public static int selHomeDialog = 2475;

    public static int selReleaseJob= 2476;

    //公司简介、职位描述等文字输入
    public static int inputCompneyDesc = 2477;

    public static int takePhoto=2420;



    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;



}
