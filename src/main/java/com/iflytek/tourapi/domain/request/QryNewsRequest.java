/*
 * Requests a page of news with method 1022; callers choose only page index and page size, while
 * sort field, sort rule and search text stay at fixed defaults.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 得到资讯列表请求
 * 
 */
public class QryNewsRequest extends BaseRequest {

    private String pageIndex = "0";// 当前页码
    private String pageSize = "0";// 页面条目数
    private String sortField = "CreateTime";// 排序字段
    /**
     * Sorting is fixed to CreateTime DESC and search to empty; no constructor changes these three
     * fields.
     */
    private String sortRule = "DESC";
    private String search = "";// 搜索字符

    public QryNewsRequest(String pageIndex, String pageSize) {
        super();
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public String getMethodId() {
        return "1022";
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams) {
        simpleParams.put("pageSize", pageSize);
        simpleParams.put("pageIndex", pageIndex);
        simpleParams.put("sortField", sortField);
        simpleParams.put("sortRule", sortRule);
        simpleParams.put("search", search);
    }

    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

    }

}
