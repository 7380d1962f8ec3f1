// 替身：GalleryFinal 的 PhotoInfo：选中图片的路径。
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
