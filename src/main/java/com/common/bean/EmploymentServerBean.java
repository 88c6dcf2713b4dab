package com.common.bean;

import com.common.fragment.RegionFragment;

public class EmploymentServerBean {
    private String profession, salary, companyName, companyPhone, companyAddress;
    private String companyProvince, companyCity, companyDistrict, companyArea, workCardUrl;

    public String getProfession() { return profession; }
    public void setProfession(String v) { profession = v; }
    public String getSalary() { return salary; }
    public void setSalary(String v) { salary = v; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String v) { companyName = v; }
    public String getCompanyPhone() { return companyPhone; }
    public void setCompanyPhone(String v) { companyPhone = v; }
    public String getCompanyAddress() { return companyAddress; }
    public void setCompanyAddress(String v) { companyAddress = v; }
    public void setCompanyProvince(String v) { companyProvince = v; }
    public void setCompanyCity(String v) { companyCity = v; }
    public void setCompanyDistrict(String v) { companyDistrict = v; }
    public void setCompanyArea(String v) { companyArea = v; }
    public String getWorkCardUrl() { return workCardUrl; }
    public void setWorkCardUrl(String v) { workCardUrl = v; }

    public String getRegion() {
        return companyProvince == null ? null
                : new RegionFragment.RegionInfo(companyProvince, companyCity, companyDistrict, companyArea).toString();
    }
}
