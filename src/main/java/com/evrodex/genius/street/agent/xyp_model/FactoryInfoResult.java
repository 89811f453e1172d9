/*
 * Holds one result as a tree of plain serializable objects: an int code and a msg string at the
 * top, then data, which holds one InfoBean, which carries many scalar fields plus three lists of
 * PictureBean, WelfareTagBean and ZhuchangBean items. No method computes anything. Each getter
 * returns the stored value or reference, and each setter overwrites it. The tree must be filled
 * from outside, level by level, as result, data, info, then the lists. Readers walk the same path
 * and must check each level for null, since nothing here creates a nested object on its own.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field here or in a nested class changes that id, and bytes written before the change
 * then fail to read back with InvalidClassException.
 */
public class FactoryInfoResult implements Serializable {

    /**
     * An int, so it reads 0 when never set; this class alone cannot tell an explicit 0 from a
     * missing value.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called; getData then returns null rather than an empty DataBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class: every instance keeps a hidden reference to the FactoryInfoResult
     * that created it. It can only be built as outer.new DataBean(), and serializing it also
     * writes that outer object. The same holds for ZhuchangBean, WelfareTagBean and InfoBean
     * below.
     */
    public class DataBean implements Serializable {
        /**
         * A single InfoBean, not a list; a second assignment replaces the first.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }
    }

    /**
     * Element type of InfoBean's zhuchang_list: an int id and two independent strings with no
     * format checks on phone.
     */
    public class ZhuchangBean implements Serializable{

        /**
         * Reads 0 until set, like every int field in these nested classes.
         */
        private int id;
        private String phone;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of InfoBean's welfare_tag list: an id paired with a name, set independently, so
     * nothing keeps them in step.
     */
    public class WelfareTagBean implements  Serializable{

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The fields sit in two declaration blocks, one here and one after the setters, and accessors
     * refer to both. Java allows a field to be used above its declaration, so the order is free.
     * Before adding a field, search both blocks, because a repeated name will not compile.
     * Numeric-looking values are split between int and String; changing a field's type changes its
     * accessor signatures and the serialized form.
     */
    public class InfoBean implements Serializable {

        /**
         * Has its getter and setter far apart, at getId and setId further down; the default is 0.
         */
        private int id;
        private String zhibiao_contact_phone;
        private String sort;
        private String isstatus;
        private String status;
        private String createat;
        private String visitcount;
        private String title;
        private String address;
        /**
         * jiesuan_mark and jiesuan_mark2 are separate fields with separate accessors, and neither
         * one is derived from the other.
         */
        private String jiesuan_mark;
        private String jiesuan_mark2;
        /**
         * The int city and the string city_name are set by separate setters. Nothing here keeps a
         * code and its name consistent, and the same is true of area, gangwei, xingzhi, jxfs,
         * industry_id, default_bankname and province with their _name partners.
         */
        private int city;
        private String jctj;
        private String city_name;
        private String gangwei;
        private String gangwei_name;
        /**
         * An int like city, so an unset area reads 0 while an unset area_name reads null.
         */
        private int area;
        private String xingzhi;
        private String xingzhi_name;
        private String area_name;
        private String manage_fee;
        private String jxfs;
        private String jxfs_name;
        private String industry_id;
        private String industry_id_name;
        /**
         * companycode and company_id are distinct int fields with distinct accessors; neither is
         * filled from the other.
         */
        private int companycode;
        private int dj;
        private int db;
        private String zhaopin_other;
        private String lzxzjs;
        private String wenan_picture;
        private String wenan;
        private String qiye_duijie;
        private String qiye_duijie_phone;
        private String zhibiao_contact;
        private String company_contact;
        private String zsfy;
        /**
         * Kept as a String, as is zhaopinqixian_end below. Any date or range handling must parse
         * them outside this class, and nothing here checks that they parse or that one precedes
         * the other.
         */
        private String zhaopinqixian;
        private String ssfl;
        private String sbqk;
        private String xinzi_other;
        private String nandu;
        private String zaizhicount;
        private String other;
        private String lzcx;
        private String zstj;
        private String ybbt;
        private String yggz;
        private String bdgz;
        private String btfl;
        private String xy_code;
        private String cfbt;
        /**
         * One of the few int-typed settings here, so a missing value reads 0 rather than null.
         */
        private int hesuanfangshi;
        private String default_bankname;
        private int company_id;
        private int is_mycompany;
        private String default_bankname_name;
        /**
         * setPicture stores the caller's list object itself and getPicture returns that same
         * object, so changes made through either reference are shared. The field stays null until
         * set, which callers must tell apart from an empty list. welfare_tag and zhuchang_list
         * behave the same.
         */
        private List<PictureBean> picture;
        private List<WelfareTagBean> welfare_tag;
        private List<ZhuchangBean> zhuchang_list;

        /**
         * A second group of fields begins here, with its accessors directly below it rather than
         * with the main getter and setter runs.
         */
        private int province;
        private String province_name;
        /**
         * An int, so 0 stands for both unset and a real zero.
         */
        private int adcode;
        private String product;
        /**
         * number, hasnumber and renumber are all Strings. Callers must parse them before any
         * arithmetic or comparison, and no check here ensures they hold digits.
         */
        private String number;
        private String hasnumber;
        private String renumber;
        private String zhaopinqixian_end;

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getAdcode() {
            return adcode;
        }

        public void setAdcode(int adcode) {
            this.adcode = adcode;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getHasnumber() {
            return hasnumber;
        }

        public void setHasnumber(String hasnumber) {
            this.hasnumber = hasnumber;
        }

        public String getRenumber() {
            return renumber;
        }

        public void setRenumber(String renumber) {
            this.renumber = renumber;
        }

        public String getZhaopinqixian() {
            return zhaopinqixian;
        }

        public void setZhaopinqixian(String zhaopinqixian) {
            this.zhaopinqixian = zhaopinqixian;
        }

        public String getZhaopinqixian_end() {
            return zhaopinqixian_end;
        }

        public void setZhaopinqixian_end(String zhaopinqixian_end) {
            this.zhaopinqixian_end = zhaopinqixian_end;
        }

        /**
         * Declared in the middle of the accessors with its own getter and setter beside it; it is
         * still an ordinary instance field.
         */
        private String ruzhiqixian;
        public String getRuzhiqixian() {
            return ruzhiqixian;
        }
        public void setRuzhiqixian(String ruzhiqixian) {
            this.ruzhiqixian = ruzhiqixian;
        }

        /**
         * Start and end are independent Strings; setting one never touches or checks the other.
         */
        private String  work_deadline_start;
        private String  work_deadline_end;

        public String getWork_deadline_start() {
            return work_deadline_start;
        }
        public void setWork_deadline_start(String work_deadline_start) {
            this.work_deadline_start = work_deadline_start;
        }
        public String getWork_deadline_end() {
            return work_deadline_end;
        }
        public void setWork_deadline_end(String work_deadline_end) {
            this.work_deadline_end = work_deadline_end;
        }

        /**
         * The main getter run starts here. Several of these getters return fields that are
         * declared only in the second block further down, such as tuijian, top and hot.
         */
        public int getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public int getIs_mycompany() {
            return is_mycompany;
        }

        public void setIs_mycompany(int is_mycompany) {
            this.is_mycompany = is_mycompany;
        }

        /**
         * tuijian is declared in the later field block, not in the first one.
         */
        public String getTuijian() {
            return tuijian;
        }

        public int getTop() {
            return top;
        }

        public String getHot() {
            return hot;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        /**
         * xzfwdown and xzfwup are ints, both reading 0 until set, and their setters accept any
         * pair of values.
         */
        public int getXzfwdown() {
            return xzfwdown;
        }

        public int getXzfwup() {
            return xzfwup;
        }

        public String getTitle() {
            return title;
        }

        /**
         * realtitle is a separate field from title, so setting one leaves the other unchanged.
         */
        public String getRealtitle() {
            return realtitle;
        }

        public String getJx() {
            return jx;
        }

        public String getJx_guding() {
            return jx_guding;
        }

        public String getAddress() {
            return address;
        }

        public String getNandu() {
            return nandu;
        }

        public String getBtfl() {
            return btfl;
        }

        public String getBdgz() {
            return bdgz;
        }

        public String getJctj() {
            return jctj;
        }

        public String getZsfy() {
            return zsfy;
        }

        public String getWbyx() {
            return wbyx;
        }

        public String getCfbx() {
            return cfbx;
        }

        /**
         * shfyz is an int, unlike most neighbours in this run, so its unset value is 0.
         */
        public int getShfyz() {
            return shfyz;
        }

        public String getDjbx() {
            return djbx;
        }

        public String getCfbt() {
            return cfbt;
        }

        public String getYbbt() {
            return ybbt;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getCountry() {
            return country;
        }

        public String getEducation() {
            return education;
        }

        /**
         * The accessor keeps the field's spelling hight; a rename must change the field, getter
         * and setter together.
         */
        public String getHight() {
            return hight;
        }

        public String getXy_code() {
            return xy_code;
        }

        public String getYggz() {
            return yggz;
        }

        public String getZaixian() {
            return zaixian;
        }

        public String getIsstatus() {
            return isstatus;
        }

        public String getIsmingqi() {
            return ismingqi;
        }

        public int getHesuanfangshi() {
            return hesuanfangshi;
        }

        public String getIsdaili() {
            return isdaili;
        }

        public String getSettlement_label() {
            return settlement_label;
        }

        public String getCreateat() {
            return createat;
        }

        public String getUpdateat() {
            return updateat;
        }

        public String getStatus() {
            return status;
        }

        public String getVisitcount() {
            return visitcount;
        }

        public String getZaizhicount() {
            return zaizhicount;
        }

        public String getIssuer_id() {
            return issuer_id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getLzxzjs() {
            return lzxzjs;
        }

        public String getGqjsxzjs() {
            return gqjsxzjs;
        }

        public String getProfile() {
            return profile;
        }

        public String getLuxian() {
            return luxian;
        }

        public String getZhengjian() {
            return zhengjian;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTijian() {
            return tijian;
        }

        public String getLzcx() {
            return lzcx;
        }

        public String getGzjs() {
            return gzjs;
        }

        public String getZstj() {
            return zstj;
        }

        public String getOther() {
            return other;
        }

        public String getZhaopin_other() {
            return zhaopin_other;
        }

        public String getXinzi_other() {
            return xinzi_other;
        }

        public String getGwyq() {
            return gwyq;
        }

        public String getSsfl() {
            return ssfl;
        }

        public String getSbqk() {
            return sbqk;
        }

        public String getWenan() {
            return wenan;
        }

        public String getWenan_picture() {
            return wenan_picture;
        }

        /**
         * company_contact_phone is declared in the second block, while company_contact belongs to
         * the first.
         */
        public String getCompany_contact_phone() {
            return company_contact_phone;
        }

        public String getCompany_contact() {
            return company_contact;
        }

        public String getZhibiao_contact() {
            return zhibiao_contact;
        }

        public String getZhibiao_contact_phone() {
            return zhibiao_contact_phone;
        }

        public String getQiye_duijie() {
            return qiye_duijie;
        }

        public String getQiye_duijie_phone() {
            return qiye_duijie_phone;
        }

        public String getJiesuan_mark() {
            return jiesuan_mark;
        }

        public int getCompanycode() {
            return companycode;
        }

        /**
         * The main setter run starts here. Every setter assigns without validation, so negative
         * ids, empty strings and null are all stored as given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setXzfwdown(int xzfwdown) {
            this.xzfwdown = xzfwdown;
        }

        public void setXzfwup(int xzfwup) {
            this.xzfwup = xzfwup;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRealtitle(String realtitle) {
            this.realtitle = realtitle;
        }

        public void setJx(String jx) {
            this.jx = jx;
        }

        public void setJx_guding(String jx_guding) {
            this.jx_guding = jx_guding;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setNandu(String nandu) {
            this.nandu = nandu;
        }

        public void setBtfl(String btfl) {
            this.btfl = btfl;
        }

        public void setBdgz(String bdgz) {
            this.bdgz = bdgz;
        }

        public void setJctj(String jctj) {
            this.jctj = jctj;
        }

        public void setZsfy(String zsfy) {
            this.zsfy = zsfy;
        }

        public void setWbyx(String wbyx) {
            this.wbyx = wbyx;
        }

        public void setCfbx(String cfbx) {
            this.cfbx = cfbx;
        }

        public void setShfyz(int shfyz) {
            this.shfyz = shfyz;
        }

        public void setDjbx(String djbx) {
            this.djbx = djbx;
        }

        public void setCfbt(String cfbt) {
            this.cfbt = cfbt;
        }

        public void setYbbt(String ybbt) {
            this.ybbt = ybbt;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setHight(String hight) {
            this.hight = hight;
        }

        public void setXy_code(String xy_code) {
            this.xy_code = xy_code;
        }

        public void setYggz(String yggz) {
            this.yggz = yggz;
        }

        public void setZaixian(String zaixian) {
            this.zaixian = zaixian;
        }

        public void setIsstatus(String isstatus) {
            this.isstatus = isstatus;
        }

        public void setIsmingqi(String ismingqi) {
            this.ismingqi = ismingqi;
        }

        public void setHesuanfangshi(int hesuanfangshi) {
            this.hesuanfangshi = hesuanfangshi;
        }

        public void setIsdaili(String isdaili) {
            this.isdaili = isdaili;
        }

        public void setSettlement_label(String settlement_label) {
            this.settlement_label = settlement_label;
        }

        public void setCreateat(String createat) {
            this.createat = createat;
        }

        public void setUpdateat(String updateat) {
            this.updateat = updateat;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVisitcount(String visitcount) {
            this.visitcount = visitcount;
        }

        public void setZaizhicount(String zaizhicount) {
            this.zaizhicount = zaizhicount;
        }

        public void setIssuer_id(String issuer_id) {
            this.issuer_id = issuer_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public void setLzxzjs(String lzxzjs) {
            this.lzxzjs = lzxzjs;
        }

        public void setGqjsxzjs(String gqjsxzjs) {
            this.gqjsxzjs = gqjsxzjs;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setLuxian(String luxian) {
            this.luxian = luxian;
        }

        public void setZhengjian(String zhengjian) {
            this.zhengjian = zhengjian;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setTijian(String tijian) {
            this.tijian = tijian;
        }

        public void setLzcx(String lzcx) {
            this.lzcx = lzcx;
        }

        public void setGzjs(String gzjs) {
            this.gzjs = gzjs;
        }

        public void setZstj(String zstj) {
            this.zstj = zstj;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setZhaopin_other(String zhaopin_other) {
            this.zhaopin_other = zhaopin_other;
        }

        public void setXinzi_other(String xinzi_other) {
            this.xinzi_other = xinzi_other;
        }

        public void setGwyq(String gwyq) {
            this.gwyq = gwyq;
        }

        public void setSsfl(String ssfl) {
            this.ssfl = ssfl;
        }

        public void setSbqk(String sbqk) {
            this.sbqk = sbqk;
        }

        public void setWenan(String wenan) {
            this.wenan = wenan;
        }

        public void setWenan_picture(String wenan_picture) {
            this.wenan_picture = wenan_picture;
        }

        public void setCompany_contact_phone(String company_contact_phone) {
            this.company_contact_phone = company_contact_phone;
        }

        public void setCompany_contact(String company_contact) {
            this.company_contact = company_contact;
        }

        public void setZhibiao_contact(String zhibiao_contact) {
            this.zhibiao_contact = zhibiao_contact;
        }

        public void setZhibiao_contact_phone(String zhibiao_contact_phone) {
            this.zhibiao_contact_phone = zhibiao_contact_phone;
        }

        public void setQiye_duijie(String qiye_duijie) {
            this.qiye_duijie = qiye_duijie;
        }

        public void setQiye_duijie_phone(String qiye_duijie_phone) {
            this.qiye_duijie_phone = qiye_duijie_phone;
        }

        public void setJiesuan_mark(String jiesuan_mark) {
            this.jiesuan_mark = jiesuan_mark;
        }

        public void setCompanycode(int companycode) {
            this.companycode = companycode;
        }

        /**
         * The second field block. Each field here is already served by accessors above, apart from
         * zz, whose accessors come below.
         */
        private String jx;
        private String isdaili;

        private String company_contact_phone;
        private String jx_guding;
        private String country;
        private String education;
        private String settlement_label;
        private String gzjs;
        private String gwyq;
        private String photo;

        private String tuijian;
        private int top;
        private String hot;
        private String start_date;
        private String end_date;
        private int xzfwdown;
        private int xzfwup;
        private String realtitle;
        /**
         * The only field in this block whose getter and setter appear after it rather than above.
         */
        private int zz;
        private String wbyx;
        private String cfbx;

        private int shfyz;

        private String djbx;
        private String age;
        private String sex;
        private String hight;
        private String zaixian;
        private String ismingqi;
        private String updateat;
        private String issuer_id;
        private String gqjsxzjs;
        private String profile;
        private String luxian;
        private String zhengjian;
        private String tijian;


        /**
         * dj and db were declared in the first block; their accessors were placed at the end
         * instead of with the main runs.
         */
        public int getDj() {
            return dj;
        }

        public void setDj(int dj) {
            this.dj = dj;
        }
        public int getDb() {
            return db;
        }

        public void setDb(int db) {
            this.db = db;
        }

        public int getZz() {
            return zz;
        }

        public void setZz(int zz) {
            this.zz = zz;
        }
        /**
         * Same plain accessor pattern as the rest, only with shallower indentation for its body.
         */
        public int getCity() {
        return city;
    }

        public void setCity(int city) {
        this.city = city;
    }
        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }
        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }
        public String getManage_fee() {
            return manage_fee;
        }

        public void setManage_fee(String manage_fee) {
            this.manage_fee = manage_fee;
        }
        public String getGangwei() {
            return gangwei;
        }

        public void setGangwei(String gangwei) {
            this.gangwei = gangwei;
        }
        public String getXingzhi() {
            return xingzhi;
        }

        public void setXingzhi(String xingzhi) {
            this.xingzhi = xingzhi;
        }

        public String getJxfs() {
            return jxfs;
        }

        public void setJxfs(String jxfs) {
            this.jxfs = jxfs;
        }
        public String getIndustry_id() {
            return industry_id;
        }

        public void setIndustry_id(String industry_id) {
            this.industry_id = industry_id;
        }
        public String getDefault_bankname() {
            return default_bankname;
        }

        public void setDefault_bankname(String default_bankname) {
            this.default_bankname = default_bankname;
        }
        public String getJiesuan_mark2() {
            return jiesuan_mark2;
        }

        public void setJiesuan_mark2(String jiesuan_mark2) {
            this.jiesuan_mark2 = jiesuan_mark2;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getGangwei_name() {
            return gangwei_name;
        }

        public void setGangwei_name(String gangwei_name) {
            this.gangwei_name = gangwei_name;
        }

        public String getXingzhi_name() {
            return xingzhi_name;
        }

        public void setXingzhi_name(String xingzhi_name) {
            this.xingzhi_name = xingzhi_name;
        }


        public String getJxfs_name() {
            return jxfs_name;
        }

        public void setJxfs_name(String jxfs_name) {
            this.jxfs_name = jxfs_name;
        }


        public String getIndustry_id_name() {
            return industry_id_name;
        }

        public void setIndustry_id_name(String industry_id_name) {
            this.industry_id_name = industry_id_name;
        }

        public String getDefault_bankname_name() {
            return default_bankname_name;
        }

        public void setDefault_bankname_name(String default_bankname_name) {
            this.default_bankname_name = default_bankname_name;
        }

        /**
         * Returns the stored reference itself, so the result may be null and mutating it alters
         * this InfoBean.
         */
        public List<PictureBean> getPicture() {
            return picture;
        }

        public void setPicture(List<PictureBean> picture) {
            this.picture = picture;
        }

        public List<WelfareTagBean> getWelfare_tag() {
            return welfare_tag;
        }

        public void setWelfare_tag(List<WelfareTagBean> welfare_tag) {
            this.welfare_tag = welfare_tag;
        }


        /**
         * Returns the list stored by setZhuchang_list unchanged, including null when it was never
         * set.
         */
        public List<ZhuchangBean> getZhuchang_list() {
            return zhuchang_list;
        }

        public void setZhuchang_list(List<ZhuchangBean> zhuchang_list) {
            this.zhuchang_list = zhuchang_list;
        }
    }

    /**
     * Unlike the other nested classes it is static, so it carries no outer reference, can be built
     * with new FactoryInfoResult.PictureBean() anywhere, and serializes on its own.
     * FileUploadModle in this package has its own PictureBean with different fields, and the two
     * types are not interchangeable.
     */
    public static class PictureBean implements  Serializable{
        /**
         * Does nothing the default constructor would not. Writing it out keeps a public no-arg
         * constructor in place even if another constructor is added later.
         */
        public PictureBean()
        {

        }
        /**
         * path and path_name are set separately; neither is derived from the other.
         */
        private String path;
        private String path_name;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath_name() {
            return path_name;
        }

        public void setPath_name(String path_name) {
            this.path_name = path_name;
        }
    }
}
