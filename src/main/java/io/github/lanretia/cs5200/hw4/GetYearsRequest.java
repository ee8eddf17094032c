/*
 * Request message naming a make and model by nice name, for asking about years; Lombok generates
 * the accessors and a value equality that also compares the inherited Message state.
 */
package io.github.lanretia.cs5200.hw4;

import io.github.lanretia.conversations.messages.Message;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.beans.ConstructorProperties;

@Data
@EqualsAndHashCode(callSuper = true)
public final class GetYearsRequest extends Message {
    private final String makeNiceName;
    private final String modelNiceName;

    @ConstructorProperties({"makeNiceName", "modelNiceName"})
    public GetYearsRequest(String makeNiceName, String modelNiceName) {
        this.makeNiceName = makeNiceName;
        this.modelNiceName = modelNiceName;
    }
}
