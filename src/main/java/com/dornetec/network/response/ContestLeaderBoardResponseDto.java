/*
 * Pairs a ResponseHeaderDto header with a list of LeaderBoardUser entries as the body. body stays
 * null until it is set, and because toString is not overridden, printing an instance shows only
 * the class name and hash code.
 */
package com.dornetec.network.response;

import com.dornetec.pojos.LeaderBoardUser;

import java.io.Serializable;
import java.util.List;

public class ContestLeaderBoardResponseDto implements Serializable {

    private List<LeaderBoardUser> body;
    private ResponseHeaderDto header;

    public List<LeaderBoardUser> getBody() {
        return body;
    }

    public ResponseHeaderDto getHeader() {
        return header;
    }

    public void setBody(List<LeaderBoardUser> body) {
        this.body = body;
    }

    public void setHeader(ResponseHeaderDto header) {
        this.header = header;
    }
}
