/*
 * Request message naming a make and model by nice name plus a model year, for asking about styles;
 * Lombok's @Data supplies getters, equals, hashCode and toString, and equality also compares the
 * inherited Message state.
 */
package io.github.lanretia.cs5200.hw4;

import io.github.lanretia.conversations.messages.Message;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.beans.ConstructorProperties;

@Data
@EqualsAndHashCode(callSuper = true)
public final class GetStylesRequest extends Message {
    private final String makeNiceName;
    private final String modelNiceName;
    private final int year;

    @ConstructorProperties({"makeNiceName", "modelNiceName", "year"})
    public GetStylesRequest(String makeNiceName, String modelNiceName, int year) {
        this.makeNiceName = makeNiceName;
        this.modelNiceName = modelNiceName;
        this.year = year;
    }
}
