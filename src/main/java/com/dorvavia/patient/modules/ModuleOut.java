/*
 * A tree row that wraps an ExpandBeanOut together with an int id and takes its name from the bean.
 */
package com.dorvavia.patient.modules;

import com.dorvavia.patient.bean.ExpandBeanOut;

/**
 * 外层一行：一个会诊科室（名称 + 科室 id）。
 */
public class ModuleOut implements BaseModule {
    private final ExpandBeanOut bean;
    private final int subjectId;

    public ModuleOut(ExpandBeanOut bean, int subjectId) {
        this.bean = bean;
        this.subjectId = subjectId;
    }

    @Override
    public String getName() {
        return bean.getName();
    }
}
