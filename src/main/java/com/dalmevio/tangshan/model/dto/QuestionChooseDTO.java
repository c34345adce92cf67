/*
 * Links a question id to a HouseQueryBean answer, both set once by the constructor, with no
 * accessors.
 */
package com.dalmevio.tangshan.model.dto;

import com.dalmevio.tangshan.model.common.HouseQueryBean;

public class QuestionChooseDTO {
    public HouseQueryBean answer;
    public Integer questionId;

    public QuestionChooseDTO(HouseQueryBean answer, Integer questionId) {
        this.answer = answer;
        this.questionId = questionId;
    }

}
