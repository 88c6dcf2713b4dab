/*
 * Employment form as sent to and read from the server through Gson, which works on the fields.
 * getRegion joins the four region parts with spaces, or returns null when no province is set.
 */
package com.common.bean;

import com.common.fragment.RegionFragment;
import lombok.*;

@Getter
@Setter
public class EmploymentServerBean {
    private String profession, salary, companyName, companyPhone, companyAddress;
    private String companyProvince, companyCity, companyDistrict, companyArea, workCardUrl;

    public String getRegion() {
        return companyProvince == null ? null
                : new RegionFragment.RegionInfo(companyProvince, companyCity, companyDistrict, companyArea).toString();
    }
}
