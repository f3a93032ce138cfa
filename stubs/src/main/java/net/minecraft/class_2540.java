// Stand-in for Minecraft 1.21.1 PacketByteBuf: a growable byte buffer with a read index.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] data;
    private int readIndex;

    public void writeByte(int b) {
        out.write(b);
        data = null;
    }

    public byte readByte() {
        if (data == null) {
            data = out.toByteArray();
        }
        if (readIndex >= data.length) {
            throw new IndexOutOfBoundsException("readerIndex(" + readIndex + ") exceeds writerIndex(" + data.length + ")");
        }
        return data[readIndex++];
    }

    public void writeInt(int v) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(v >>> shift & 0xFF);
        }
    }

    public int readInt() {
        int v = 0;
        for (int i = 0; i < 4; i++) {
            v = v << 8 | readByte() & 0xFF;
        }
        return v;
    }

    public void writeBoolean(boolean v) {
        writeByte(v ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public void writeVarInt(int v) {
        while ((v & ~0x7F) != 0) {
            writeByte(v & 0x7F | 0x80);
            v >>>= 7;
        }
        writeByte(v);
    }

    public int readVarInt() {
        int v = 0;
        // No five-byte cap: Minecraft throws "VarInt too big" past five bytes, while this loop
        // keeps reading.
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return v;
            }
        }
    }

    public void writeString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        out.write(bytes, 0, bytes.length);
        data = null;
    }

    public String readString() {
        // No length limit, unlike Minecraft, which rejects strings over 32767 characters.
        int length = readVarInt();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = readByte();
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
