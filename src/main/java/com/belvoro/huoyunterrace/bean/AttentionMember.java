package com.belvoro.huoyunterrace.bean;

/**
 * 关注列表（attestationList 接口 data.attentionMember）的一项：被关注会员的 M_* 资料（即 MemberBean），
 * 加上被关注人的 id AM_ATTENTION_ID。
 */
public class AttentionMember extends MemberBean {

    private String AM_ATTENTION_ID;

    public String getAM_ATTENTION_ID() {
        return AM_ATTENTION_ID;
    }
}
