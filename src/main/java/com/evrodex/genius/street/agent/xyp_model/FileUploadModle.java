/*
 * Carries an upload reply: whatever BaseResult holds, plus a list of entries that each pair a
 * path_url with an all_path_url, stored exactly as set.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;

import java.util.List;

public class FileUploadModle extends BaseResult {
    /**
     * Public and also wrapped by accessors, so code may read or replace it either way; it stays
     * null until assigned.
     */
    public List<PictureBean> data;

    public List<PictureBean> getData() {
        return data;
    }

    public void setData(List<PictureBean> data) {
        this.data = data;
    }


    public static class PictureBean {

        private String path_url;


        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        public String getAll_path_url() {
            return all_path_url;
        }

        public void setAll_path_url(String all_path_url) {
            this.all_path_url = all_path_url;
        }

        private String all_path_url;
    }

}
