/*
 * Validates, encodes and decodes UTF-8 directly on byte arrays through UnsafeMemory.
 * partialIsValidUtf8 checks a byte range and returns 0 when it ends on a character boundary and -1
 * on malformed input. For an unfinished sequence it returns a packed state, built by decodeTail
 * and Utf8Codec, that the next call resumes from. encodeUtf8 writes a CharSequence into a slice of
 * an array and returns where writing stopped; decodeUtf8 turns a slice back into a String. Each
 * method first runs through leading ASCII in a tight loop before the general per-character path.
 */
package unnamed;

public final class Utf8Processor extends Utf8Base {
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        long offset;
        long end;
        long offset2;
        byte b3;
        int b4;
        byte b5;
        int remaining;
        int count;
        // OR-ing the three values is negative if any one is, so a single sign test rejects a
        // negative index, a negative limit or a limit past the array end.
        if ((index | limit | (bytes.length - limit)) >= 0) {
            offset = (long) index;
            end = (long) limit;
            // A nonzero state resumes a sequence cut off by the previous call. Its low byte is the
            // lead byte, and the complement of bits 8–15 is the first continuation byte, 0 meaning
            // none was stored. For four-byte leads, bits 16–23 hold the second continuation byte,
            // again 0 for none.
            if (state != 0) {
                if (offset >= end) {
                    // With no new bytes the pending state is handed back unchanged.
                    return state;
                }
                b5 = (byte) state;
                // A lead below 0xE0 (-32 signed) starts a two-byte sequence; leads below 0xC2
                // (-62) are overlong forms or stray continuation bytes.
                if (b5 < -32) {
                    if (b5 < -62) {
                        return -1;
                    }
                    offset2 = offset + 1;
                    // Continuation bytes are 0x80..0xBF, which is -128..-65 as signed bytes, so
                    // anything above -65 is invalid.
                    if (UnsafeMemory.getByte(bytes, offset) > -65) {
                        return -1;
                    }
                    offset = offset2;
                } else if (b5 < -16) {
                    b3 = (byte) (~(state >> 8));
                    if (b3 == 0) {
                        offset2 = offset + 1;
                        b3 = UnsafeMemory.getByte(bytes, offset);
                        if (offset2 >= end) {
                            // The input ran out again, so the lead and the one byte just read are
                            // repacked into a new state.
                            return Utf8Codec.incompleteStateTwoBytes(b5, b3);
                        }
                        offset = offset2;
                    }
                    // After lead 0xE0 the next byte must be at least 0xA0, ruling out overlong
                    // forms; after 0xED it must be below 0xA0, ruling out surrogate code points.
                    if (b3 > -65 || (b5 == -32 && b3 < -96) || (b5 == -19 && b3 >= -96)) {
                        return -1;
                    }
                    offset2 = offset + 1;
                    if (UnsafeMemory.getByte(bytes, offset) > -65) {
                        return -1;
                    }
                    offset = offset2;
                } else {
                    // Four-byte lead: b4 is the first continuation byte and b3 the second, each
                    // taken from state if stored there, else read from the input.
                    b4 = (byte) (~(state >> 8));
                    if (b4 == 0) {
                        offset2 = offset + 1;
                        b4 = UnsafeMemory.getByte(bytes, offset);
                        if (offset2 >= end) {
                            return Utf8Codec.incompleteStateTwoBytes(b5, b4);
                        }
                        offset = offset2;
                        b3 = 0;
                    } else {
                        b3 = (byte) (state >> 16);
                    }
                    if (b3 == 0) {
                        offset2 = offset + 1;
                        b3 = UnsafeMemory.getByte(bytes, offset);
                        if (offset2 >= end) {
                            return Utf8Codec.incompleteStateThreeBytes(b5, b4, b3);
                        }
                        offset = offset2;
                    }
                    if (b4 > -65) {
                        return -1;
                    }
                    // The shifted sum is zero only when lead and first continuation byte give a
                    // code point from U+10000 to U+10FFFF. Lead 0xF0 with a first byte below 0x90
                    // makes it negative. Lead 0xF4 with 0x90 or more, or any lead above 0xF4,
                    // makes it 1 or more.
                    if ((((b4 + 112) + (b5 << 28)) >> 30) == 0 && b3 <= -65) {
                        offset2 = offset + 1;
                        if (UnsafeMemory.getByte(bytes, offset) > -65) {
                            return -1;
                        }
                        offset = offset2;
                    } else {
                        return -1;
                    }
                }
            }
            // From here the position is on a character boundary.
            remaining = (int) (end - offset);
            // Skip a leading run of ASCII bytes when the input is long enough
            if (remaining >= 16) {
                offset2 = offset;
                count = 0;
                while (true) {
                    if (count >= remaining) {
                        count = remaining;
                        break;
                    }
                    long next = offset2 + 1;
                    if (UnsafeMemory.getByte(bytes, offset2) < 0) {
                        break;
                    }
                    count++;
                    offset2 = next;
                }
            } else {
                count = 0;
            }
            remaining -= count;
            offset2 = offset + (long) count;
            // Each pass skips ASCII bytes, then checks one multi-byte sequence; remaining counts
            // bytes not yet consumed, and offset2 already points past the lead byte.
            while (true) {
                b5 = 0;
                while (remaining > 0) {
                    offset = offset2 + 1;
                    b5 = UnsafeMemory.getByte(bytes, offset2);
                    if (b5 < 0) {
                        offset2 = offset;
                        break;
                    }
                    remaining--;
                    offset2 = offset;
                }
                if (remaining == 0) {
                    // The range ended on a boundary with every sequence valid.
                    return 0;
                }
                remaining--;
                if (b5 < -32) {
                    if (remaining == 0) {
                        // A two-byte lead as the final byte becomes the state itself; being below
                        // -32 it never equals -1, and the resuming call checks whether the lead is
                        // valid.
                        return b5;
                    }
                    remaining--;
                    if (b5 >= -62) {
                        offset = offset2 + 1;
                        if (UnsafeMemory.getByte(bytes, offset2) <= -65) {
                            offset2 = offset;
                            continue;
                        }
                    }
                    return -1;
                } else if (b5 < -16) {
                    if (remaining < 2) {
                        // Fewer than two bytes follow the lead, so decodeTail packs the lead and
                        // the 0 or 1 bytes present into a state.
                        return decodeTail(bytes, b5, offset2, remaining);
                    }
                    remaining -= 2;
                    offset = offset2 + 1;
                    b3 = UnsafeMemory.getByte(bytes, offset2);
                    // Same overlong and surrogate limits as the resumed three-byte case above.
                    if (b3 > -65 || (b5 == -32 && b3 < -96) || (b5 == -19 && b3 >= -96)) {
                        return -1;
                    }
                    offset2 = offset + 1;
                    if (UnsafeMemory.getByte(bytes, offset) > -65) {
                        return -1;
                    }
                } else {
                    if (remaining < 3) {
                        // A four-byte lead with at most two bytes after it becomes a resumable
                        // state the same way.
                        return decodeTail(bytes, b5, offset2, remaining);
                    }
                    remaining -= 3;
                    offset = offset2 + 1;
                    b4 = UnsafeMemory.getByte(bytes, offset2);
                    if (b4 > -65) {
                        return -1;
                    }
                    if ((((b4 + 112) + (b5 << 28)) >> 30) != 0) {
                        return -1;
                    }
                    long offset3 = offset + 1;
                    if (UnsafeMemory.getByte(bytes, offset) > -65) {
                        return -1;
                    }
                    offset2 = offset3 + 1;
                    if (UnsafeMemory.getByte(bytes, offset3) > -65) {
                        // This break leads to the return -1 below; a valid fourth byte instead
                        // loops back to the next character.
                        break;
                    }
                }
            }
            return -1;
        } else {
            // The message reports the array length and both bounds as passed in.
            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", new Object[]{Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(limit)}));
        }
    }

    @Override
    public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        // offset2 is an absolute position in out, and limit is one past the last byte this call
        // may write.
        long offset2 = (long) offset;
        long limit = ((long) length) + offset2;
        int inLength = in.length();
        // Each char needs at least one byte, so more chars than slice bytes can never fit; the
        // second test rejects a slice running past the array end.
        if (inLength > length || (out.length - length) < offset) {
            char c2 = in.charAt(inLength - 1);
            StringBuilder sb = new StringBuilder(37);
            sb.append("Failed writing ");
            sb.append(c2);
            sb.append(" at index ");
            sb.append(offset + length);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        } else {
            int i2 = 0;
            // inLength <= length was checked above, so this ASCII prefix cannot overrun the slice
            // and needs no per-byte limit test.
            while (i2 < inLength) {
                char c3 = in.charAt(i2);
                if (c3 < '\u0080') {
                    UnsafeMemory.putByte(out, offset2, (byte) c3);
                    i2++;
                    offset2 = 1 + offset2;
                } else {
                    break;
                }
            }
            if (i2 == inLength) {
                // The return is the absolute end offset, not a byte count; e.g. offset 10 and
                // "abc" return 13.
                return (int) offset2;
            }
            long offset3;
            for (; i2 < inLength; ++i2) {
                char c = in.charAt(i2);
                if (c < '\u0080' && offset2 < limit) {
                    UnsafeMemory.putByte(out, offset2, (byte) c);
                    offset2 = offset2 + 1L;
                } else if (c < '\u0800' && offset2 <= limit - 2L) {
                    offset3 = offset2 + 1L;
                    UnsafeMemory.putByte(out, offset2, (byte) (c >>> 6 | 960));
                    UnsafeMemory.putByte(out, offset3, (byte) (c & '?' | 128));
                    offset2 = offset3 + 1L;
                } else if ((c >= '\ud800' && '\udfff' >= c) || offset2 > limit - 3L) {
                    // With four bytes of room, a high surrogate followed by its low surrogate
                    // becomes one four-byte sequence and both chars are consumed; anything else
                    // throws IncompleteSurrogateException.
                    if (offset2 <= limit - 4L) {
                        int i3 = i2 + 1;
                        if (i3 != inLength) {
                            char low = in.charAt(i3);
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                offset3 = offset2 + 1L;
                                UnsafeMemory.putByte(out, offset2, (byte) (codePoint >>> 18 | 240));
                                long offset4 = offset3 + 1L;
                                UnsafeMemory.putByte(out, offset3, (byte) (codePoint >>> 12 & 63 | 128));
                                long offset5 = offset4 + 1L;
                                UnsafeMemory.putByte(out, offset4, (byte) (codePoint >>> 6 & 63 | 128));
                                offset2 = offset5 + 1L;
                                UnsafeMemory.putByte(out, offset5, (byte) (codePoint & 63 | 128));
                                i2 = i3;
                                continue;
                            }
                            i2 = i3;
                        }
                        throw new IncompleteSurrogateException(i2 - 1, inLength);
                    }
                    // Without room, an unpaired surrogate is still reported as such rather than as
                    // lack of space.
                    if ('\ud800' <= c && c <= '\udfff') {
                        int i3 = i2 + 1;
                        if (i3 == inLength || !Character.isSurrogatePair(c, in.charAt(i3))) {
                            throw new IncompleteSurrogateException(i2, inLength);
                        }
                    }
                    StringBuilder sb2 = new StringBuilder(46);
                    sb2.append("Failed writing ").append(c).append(" at index ").append(offset2);
                    throw new ArrayIndexOutOfBoundsException(sb2.toString());
                } else {
                    // Remaining chars up to U+FFFF take three bytes, 480 leaving 0xE0 after the
                    // cast; e.g. U+20AC gives 0xE2, 0x82, 0xAC.
                    offset3 = offset2 + 1L;
                    UnsafeMemory.putByte(out, offset2, (byte) (c >>> 12 | 480));
                    long offset4 = offset3 + 1L;
                    UnsafeMemory.putByte(out, offset3, (byte) (c >>> 6 & 63 | 128));
                    UnsafeMemory.putByte(out, offset4, (byte) (c & '?' | 128));
                    offset2 = offset4 + 1L;
                }
            }
            return (int) offset2;
        }
    }

    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size) {
        try {
            // Same sign trick as above, here also rejecting index + size past the array end.
            if ((index | size | ((bytes.length - index) - size)) >= 0) {
                int offset = index + size;
                char[] resultArr = new char[size];
                int resultPos = 0;
                while (index < offset) {
                    byte b = UnsafeMemory.getByte(bytes, index);
                    if (!Utf8DecodeUtil.isAscii(b)) {
                        break;
                    }
                    index++;
                    resultArr[resultPos] = (char) b;
                    resultPos++;
                }
                // After the ASCII prefix, each pass decodes one character; after an ASCII byte it
                // also drains the ASCII run that follows.
                while (index < offset) {
                    int index1 = index + 1;
                    byte b0 = UnsafeMemory.getByte(bytes, index);
                    if (Utf8DecodeUtil.isAscii(b0)) {
                        resultArr[resultPos] = (char) b0;
                        resultPos++;
                        index = index1;
                        while (index < offset) {
                            byte b1 = UnsafeMemory.getByte(bytes, index);
                            if (!Utf8DecodeUtil.isAscii(b1)) {
                                break;
                            }
                            index++;
                            resultArr[resultPos] = (char) b1;
                            resultPos++;
                        }
                    } else if (b0 < -32) {
                        // A lead whose sequence would run past the end of the slice throws
                        // malformedInput.
                        if (index1 >= offset) {
                            throw Utf8Exceptions.malformedInput();
                        }
                        Utf8DecodeUtil.decodeTwoBytes(b0, UnsafeMemory.getByte(bytes, index1), resultArr, resultPos);
                        index = index1 + 1;
                        resultPos++;
                    } else if (b0 < -16) {
                        if (index1 >= offset - 1) {
                            throw Utf8Exceptions.malformedInput();
                        }
                        int index2 = index1 + 1;
                        Utf8DecodeUtil.decodeThreeBytes(b0, UnsafeMemory.getByte(bytes, index1), UnsafeMemory.getByte(bytes, index2), resultArr, resultPos);
                        index = index2 + 1;
                        resultPos++;
                    } else {
                        if (index1 >= offset - 2) {
                            throw Utf8Exceptions.malformedInput();
                        }
                        int index2 = index1 + 1;
                        byte b1 = UnsafeMemory.getByte(bytes, index1);
                        int index3 = index2 + 1;
                        Utf8DecodeUtil.decodeFourBytes(b0, b1, UnsafeMemory.getByte(bytes, index2), UnsafeMemory.getByte(bytes, index3), resultArr, resultPos);
                        // A four-byte sequence yields a surrogate pair, so two chars are written.
                        resultPos += 2;
                        index = index3 + 1;
                    }
                }
                // Only the filled part of resultArr becomes the String.
                return new String(resultArr, 0, resultPos);
            } else {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", new Object[]{Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)}));
            }
        } catch (Throwable thrown) {
            // Anything thrown, the bounds exception included, is rethrown as is through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the incomplete-sequence state from the bytes left before the limit
    public static int decodeTail(byte[] bytes, int state, long index, int size) {
        int incompleteState;
        // size is the number of bytes after the lead: 0, 1 or 2, and any other value raises
        // AssertionError.
        if (size != 0) {
            if (size != 1) {
                if (size == 2) {
                    incompleteState = Utf8Codec.incompleteStateThreeBytes(state, UnsafeMemory.getByte(bytes, index), UnsafeMemory.getByte(bytes, index + 1));
                    return incompleteState;
                } else {
                    throw new AssertionError();
                }
            } else {
                incompleteState = Utf8Codec.incompleteStateTwoBytes(state, UnsafeMemory.getByte(bytes, index));
                return incompleteState;
            }
        }
        incompleteState = Utf8Codec.incompleteState(state);
        return incompleteState;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
