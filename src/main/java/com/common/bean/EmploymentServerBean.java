package com.common.bean;

import com.common.fragment.RegionFragment;

public class EmploymentServerBean {
    private String profession, salary, companyName, companyPhone, companyAddress;
    private String companyProvince, companyCity, companyDistrict, companyArea, workCardUrl;

    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getSalary() { return salary; }
    public void setSalary(String salary) { this.salary = salary; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getCompanyPhone() { return companyPhone; }
    public void setCompanyPhone(String companyPhone) { this.companyPhone = companyPhone; }
    public String getCompanyAddress() { return companyAddress; }
    public void setCompanyAddress(String companyAddress) { this.companyAddress = companyAddress; }
    public void setCompanyProvince(String companyProvince) { this.companyProvince = companyProvince; }
    public void setCompanyCity(String companyCity) { this.companyCity = companyCity; }
    public void setCompanyDistrict(String companyDistrict) { this.companyDistrict = companyDistrict; }
    public void setCompanyArea(String companyArea) { this.companyArea = companyArea; }
    public String getWorkCardUrl() { return workCardUrl; }
    public void setWorkCardUrl(String workCardUrl) { this.workCardUrl = workCardUrl; }

    public String getRegion() {
        return companyProvince == null ? null
                : new RegionFragment.RegionInfo(companyProvince, companyCity, companyDistrict, companyArea).toString();
    }
}
