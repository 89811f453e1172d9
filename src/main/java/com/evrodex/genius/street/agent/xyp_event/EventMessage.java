/*
 * Carries one event: a tag string plus an optional payload in four string slots, a JSONObject, or
 * six int positions. Each constructor fills only the fields it takes; the rest stay null for
 * objects and 0 for ints, so a receiver must know from the tag which fields were set.
 */
package com.evrodex.genius.street.agent.xyp_event;

import org.json.JSONObject;

public class EventMessage {

    public String Tagname;

    public String one;

    public String two;

    public String three;

    public String four;

    public JSONObject jsonObject;

    /**
     * A 0 here cannot be told apart from an unset value, because every constructor except the
     * nine-argument one leaves all six at 0.
     */
    public int time_location, workExperience_position, internshipExperience_position, companyNature_position, companyScale_position, education_position;

    /**
     *  回调发布公司信息时候的上一步数据
     * @param tagname
     * @param education_position  学历
     * @param workExperience_position  工作经验
     * @param companyNature_position  公司性质
     * @param companyScale_position  公司规模
     * @param one
     * @param two
     */
    public EventMessage(String tagname,int time_location, int education_position, int workExperience_position , int internshipExperience_position, int companyNature_position, int companyScale_position, String one, String two) {
        // The int arguments arrive in the order time_location, education, workExperience,
        // internshipExperience, companyNature, companyScale; a caller swapping two of them still
        // compiles but fills the wrong field.
        this.Tagname = tagname;
        this.time_location = time_location;
        this.education_position = education_position;
        this.workExperience_position = workExperience_position;
        this.internshipExperience_position = internshipExperience_position;
        this.companyNature_position = companyNature_position;
        this.companyScale_position = companyScale_position;
        this.one = one;
        this.two = two;
    }


    public EventMessage(String mTagname, String mOne) {
        Tagname = mTagname;
        one = mOne;
    }

    public EventMessage(String mTagname, String mOne, String mTwo) {
        Tagname = mTagname;
        one = mOne;
        two = mTwo;
    }



    public EventMessage(String mTagname, String mOne, String mTwo, String mThree) {
        Tagname = mTagname;
        one = mOne;
        two = mTwo;
        three = mThree;
    }


    public EventMessage(String mTagname, String mOne, String mTwo, String mThree, String mfour) {
        Tagname = mTagname;
        one = mOne;
        two = mTwo;
        three = mThree;
        four = mfour;
    }

    public EventMessage(String tagname) {
        this.Tagname = tagname;
    }

    public EventMessage(String tagname, JSONObject jsonObject) {
        this.Tagname = tagname;
        this.jsonObject = jsonObject;
    }


}
