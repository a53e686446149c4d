package cn.talbetor.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

//默认打开方式
@Entity
public class DefaultOpenType {

    @Id
    private String suffix;
    private String pkg;
    private String name;
    private Long display;

    @Generated(hash = 204298482)
    public DefaultOpenType(String suffix, String pkg, String name, Long display) {
        this.suffix = suffix;
        this.pkg = pkg;
        this.name = name;
        this.display = display;
    }

    @Generated(hash = 1018650645)
    public DefaultOpenType() {
    }

    public Long getDisplay() {
        return this.display;
    }

    public void setDisplay(Long display) {
        this.display = display;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPkg() {
        return this.pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
