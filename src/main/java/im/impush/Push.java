package im.impush;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Push {
    private Push() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class LangBody extends GeneratedMessageLite<LangBody, LangBody.Builder> implements LangBodyOrBuilder {
        public static final int LANGTYPE_FIELD_NUMBER = 1;
        public static final int MSGFORMAT_FIELD_NUMBER = 2;
        public static final int LANGKEYS_FIELD_NUMBER = 3;
        private static final LangBody DEFAULT_INSTANCE = new LangBody();
        private static volatile Parser<LangBody> PARSER;
        private String langType_ = "";
        private String msgFormat_ = "";
        private Internal.ProtobufList<String> langKeys_ = emptyProtobufList();

        private LangBody() {
        }

        public static LangBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LangBody.Builder newBuilder() {
            return (LangBody.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LangBody parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LangBody parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<LangBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearLangType() {
            this.langType_ = getDefaultInstance().getLangType();
        }

        private void setLangType(String value) {
            Objects.requireNonNull(value);
            this.langType_ = value;
        }

        private void setLangTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.langType_ = value.toStringUtf8();
        }

        private void clearMsgFormat() {
            this.msgFormat_ = getDefaultInstance().getMsgFormat();
        }

        private void setMsgFormat(String value) {
            Objects.requireNonNull(value);
            this.msgFormat_ = value;
        }

        private void setMsgFormatBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msgFormat_ = value.toStringUtf8();
        }

        private void ensureLangKeysIsMutable() {
            Internal.ProtobufList<String> tmp = this.langKeys_;
            if (!tmp.isModifiable()) {
                this.langKeys_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        public String getLangKeys(int index) {
            return (String) this.langKeys_.get(index);
        }

        public ByteString getLangKeysBytes(int index) {
            return ByteString.copyFromUtf8((String) this.langKeys_.get(index));
        }

        public int getLangKeysCount() {
            return this.langKeys_.size();
        }

        public String getLangType() {
            return this.langType_;
        }

        public ByteString getLangTypeBytes() {
            return ByteString.copyFromUtf8(this.langType_);
        }

        public List<String> getLangKeysList() {
            return this.langKeys_;
        }

        public String getMsgFormat() {
            return this.msgFormat_;
        }

        public ByteString getMsgFormatBytes() {
            return ByteString.copyFromUtf8(this.msgFormat_);
        }

        private void clearLangKeys() {
            this.langKeys_ = emptyProtobufList();
        }

        private void addLangKeys(String value) {
            Objects.requireNonNull(value);
            this.ensureLangKeysIsMutable();
            this.langKeys_.add(value);
        }

        private void addLangKeysBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureLangKeysIsMutable();
            this.langKeys_.add(value.toStringUtf8());
        }

        private void setLangKeys(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureLangKeysIsMutable();
            this.langKeys_.set(index, value);
        }

        private void addAllLangKeys(Iterable<String> values) {
            this.ensureLangKeysIsMutable();
            addAll(values, this.langKeys_);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LangBody();
                case NEW_BUILDER:
                    return new LangBody.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"langType_", "msgFormat_", "langKeys_"};
                    String info = "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LangBody> parser = PARSER;
                    if (parser == null) {
                        synchronized (im.impush.Push.LangBody.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LangBody.Builder newBuilder(LangBody prototype) {
            return (LangBody.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LangBody parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LangBody parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LangBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LangBody parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LangBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LangBody parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LangBody parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LangBody parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LangBody parseFrom(CodedInputStream input) throws IOException {
            return (LangBody) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LangBody parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LangBody) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LangBody.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LangBody, LangBody.Builder> implements LangBodyOrBuilder {
            private Builder() {
                super(LangBody.DEFAULT_INSTANCE);
            }

            public String getLangType() {
                return ((LangBody) this.instance).getLangType();
            }

            public ByteString getLangTypeBytes() {
                return ((LangBody) this.instance).getLangTypeBytes();
            }

            public LangBody.Builder setLangType(String value) {
                this.copyOnWrite();
                ((LangBody) this.instance).setLangType(value);
                return this;
            }

            public LangBody.Builder setLangTypeBytes(ByteString value) {
                this.copyOnWrite();
                ((LangBody) this.instance).setLangTypeBytes(value);
                return this;
            }

            public LangBody.Builder clearLangType() {
                this.copyOnWrite();
                ((LangBody) this.instance).clearLangType();
                return this;
            }

            public String getMsgFormat() {
                return ((LangBody) this.instance).getMsgFormat();
            }

            public ByteString getMsgFormatBytes() {
                return ((LangBody) this.instance).getMsgFormatBytes();
            }

            public LangBody.Builder setMsgFormat(String value) {
                this.copyOnWrite();
                ((LangBody) this.instance).setMsgFormat(value);
                return this;
            }

            public LangBody.Builder setMsgFormatBytes(ByteString value) {
                this.copyOnWrite();
                ((LangBody) this.instance).setMsgFormatBytes(value);
                return this;
            }

            public LangBody.Builder clearMsgFormat() {
                this.copyOnWrite();
                ((LangBody) this.instance).clearMsgFormat();
                return this;
            }

            public String getLangKeys(int index) {
                return ((LangBody) this.instance).getLangKeys(index);
            }

            public ByteString getLangKeysBytes(int index) {
                return ((LangBody) this.instance).getLangKeysBytes(index);
            }

            public int getLangKeysCount() {
                return ((LangBody) this.instance).getLangKeysCount();
            }

            public List<String> getLangKeysList() {
                return Collections.unmodifiableList(((LangBody) this.instance).getLangKeysList());
            }

            public LangBody.Builder setLangKeys(int index, String value) {
                this.copyOnWrite();
                ((LangBody) this.instance).setLangKeys(index, value);
                return this;
            }

            public LangBody.Builder addLangKeys(String value) {
                this.copyOnWrite();
                ((LangBody) this.instance).addLangKeys(value);
                return this;
            }

            public LangBody.Builder addLangKeysBytes(ByteString value) {
                this.copyOnWrite();
                ((LangBody) this.instance).addLangKeysBytes(value);
                return this;
            }

            public LangBody.Builder addAllLangKeys(Iterable<String> values) {
                this.copyOnWrite();
                ((LangBody) this.instance).addAllLangKeys(values);
                return this;
            }

            public LangBody.Builder clearLangKeys() {
                this.copyOnWrite();
                ((LangBody) this.instance).clearLangKeys();
                return this;
            }
        }
    }

    public interface LangBodyOrBuilder extends MessageLiteOrBuilder {
        String getLangType();

        ByteString getLangTypeBytes();

        String getMsgFormat();

        ByteString getMsgFormatBytes();

        List<String> getLangKeysList();

        int getLangKeysCount();

        String getLangKeys(int index);

        ByteString getLangKeysBytes(int index);
    }

    public static final class Alert extends GeneratedMessageLite<Alert, Alert.Builder> implements AlertOrBuilder {
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int BODY_FIELD_NUMBER = 2;
        public static final int SUBTITLE_FIELD_NUMBER = 3;
        public static final int ACTION_FIELD_NUMBER = 4;
        public static final int ACTIONLOCKEY_FIELD_NUMBER = 5;
        public static final int LAUNCHIMAGE_FIELD_NUMBER = 6;
        public static final int LOCKEY_FIELD_NUMBER = 7;
        public static final int TITLELOCKEY_FIELD_NUMBER = 8;
        public static final int LOCARGS_FIELD_NUMBER = 9;
        public static final int TITLELOCARGS_FIELD_NUMBER = 10;
        private static final Alert DEFAULT_INSTANCE = new Alert();
        private static volatile Parser<Alert> PARSER;
        private String title_ = "";
        private String body_ = "";
        private String subtitle_ = "";
        private String action_ = "";
        private String actionLocKey_ = "";
        private String launchImage_ = "";
        private String locKey_ = "";
        private String titleLocKey_ = "";
        private Internal.ProtobufList<String> locArgs_ = emptyProtobufList();
        private Internal.ProtobufList<String> titleLocArgs_ = emptyProtobufList();

        private Alert() {
        }

        public static Alert getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Alert.Builder newBuilder() {
            return (Alert.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Alert parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Alert parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Alert> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        private void setTitle(String value) {
            Objects.requireNonNull(value);
            this.title_ = value;
        }

        private void setTitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        private void clearBody() {
            this.body_ = getDefaultInstance().getBody();
        }

        private void setBody(String value) {
            Objects.requireNonNull(value);
            this.body_ = value;
        }

        private void setBodyBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.body_ = value.toStringUtf8();
        }

        private void clearSubtitle() {
            this.subtitle_ = getDefaultInstance().getSubtitle();
        }

        private void setSubtitle(String value) {
            Objects.requireNonNull(value);
            this.subtitle_ = value;
        }

        private void setSubtitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.subtitle_ = value.toStringUtf8();
        }

        private void clearAction() {
            this.action_ = getDefaultInstance().getAction();
        }

        private void setAction(String value) {
            Objects.requireNonNull(value);
            this.action_ = value;
        }

        private void setActionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.action_ = value.toStringUtf8();
        }

        private void clearActionLocKey() {
            this.actionLocKey_ = getDefaultInstance().getActionLocKey();
        }

        private void setActionLocKey(String value) {
            Objects.requireNonNull(value);
            this.actionLocKey_ = value;
        }

        private void setActionLocKeyBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.actionLocKey_ = value.toStringUtf8();
        }

        private void clearLaunchImage() {
            this.launchImage_ = getDefaultInstance().getLaunchImage();
        }

        private void setLaunchImage(String value) {
            Objects.requireNonNull(value);
            this.launchImage_ = value;
        }

        private void setLaunchImageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.launchImage_ = value.toStringUtf8();
        }

        private void clearLocKey() {
            this.locKey_ = getDefaultInstance().getLocKey();
        }

        private void setLocKey(String value) {
            Objects.requireNonNull(value);
            this.locKey_ = value;
        }

        private void setLocKeyBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.locKey_ = value.toStringUtf8();
        }

        private void clearTitleLocKey() {
            this.titleLocKey_ = getDefaultInstance().getTitleLocKey();
        }

        private void setTitleLocKey(String value) {
            Objects.requireNonNull(value);
            this.titleLocKey_ = value;
        }

        private void setTitleLocKeyBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.titleLocKey_ = value.toStringUtf8();
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public String getBody() {
            return this.body_;
        }

        public ByteString getBodyBytes() {
            return ByteString.copyFromUtf8(this.body_);
        }

        public String getSubtitle() {
            return this.subtitle_;
        }

        public ByteString getSubtitleBytes() {
            return ByteString.copyFromUtf8(this.subtitle_);
        }

        public String getAction() {
            return this.action_;
        }

        public ByteString getActionBytes() {
            return ByteString.copyFromUtf8(this.action_);
        }

        public String getActionLocKey() {
            return this.actionLocKey_;
        }

        public ByteString getActionLocKeyBytes() {
            return ByteString.copyFromUtf8(this.actionLocKey_);
        }

        public String getLaunchImage() {
            return this.launchImage_;
        }

        public ByteString getLaunchImageBytes() {
            return ByteString.copyFromUtf8(this.launchImage_);
        }

        public String getLocKey() {
            return this.locKey_;
        }

        public ByteString getLocKeyBytes() {
            return ByteString.copyFromUtf8(this.locKey_);
        }

        public String getTitleLocKey() {
            return this.titleLocKey_;
        }

        public ByteString getTitleLocKeyBytes() {
            return ByteString.copyFromUtf8(this.titleLocKey_);
        }

        public List<String> getLocArgsList() {
            return this.locArgs_;
        }

        public int getLocArgsCount() {
            return this.locArgs_.size();
        }

        public String getLocArgs(int index) {
            return (String) this.locArgs_.get(index);
        }

        public ByteString getLocArgsBytes(int index) {
            return ByteString.copyFromUtf8((String) this.locArgs_.get(index));
        }

        private void ensureLocArgsIsMutable() {
            Internal.ProtobufList<String> tmp = this.locArgs_;
            if (!tmp.isModifiable()) {
                this.locArgs_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setLocArgs(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureLocArgsIsMutable();
            this.locArgs_.set(index, value);
        }

        private void addLocArgs(String value) {
            Objects.requireNonNull(value);
            this.ensureLocArgsIsMutable();
            this.locArgs_.add(value);
        }

        private void addLocArgsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureLocArgsIsMutable();
            this.locArgs_.add(value.toStringUtf8());
        }

        private void addAllLocArgs(Iterable<String> values) {
            this.ensureLocArgsIsMutable();
            addAll(values, this.locArgs_);
        }

        private void clearLocArgs() {
            this.locArgs_ = emptyProtobufList();
        }

        public List<String> getTitleLocArgsList() {
            return this.titleLocArgs_;
        }

        public int getTitleLocArgsCount() {
            return this.titleLocArgs_.size();
        }

        public String getTitleLocArgs(int index) {
            return (String) this.titleLocArgs_.get(index);
        }

        public ByteString getTitleLocArgsBytes(int index) {
            return ByteString.copyFromUtf8((String) this.titleLocArgs_.get(index));
        }

        private void ensureTitleLocArgsIsMutable() {
            Internal.ProtobufList<String> tmp = this.titleLocArgs_;
            if (!tmp.isModifiable()) {
                this.titleLocArgs_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setTitleLocArgs(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureTitleLocArgsIsMutable();
            this.titleLocArgs_.set(index, value);
        }

        private void addTitleLocArgs(String value) {
            Objects.requireNonNull(value);
            this.ensureTitleLocArgsIsMutable();
            this.titleLocArgs_.add(value);
        }

        private void addTitleLocArgsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureTitleLocArgsIsMutable();
            this.titleLocArgs_.add(value.toStringUtf8());
        }

        private void addAllTitleLocArgs(Iterable<String> values) {
            this.ensureTitleLocArgsIsMutable();
            addAll(values, this.titleLocArgs_);
        }

        private void clearTitleLocArgs() {
            this.titleLocArgs_ = emptyProtobufList();
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Alert();
                case NEW_BUILDER:
                    return new Alert.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"title_", "body_", "subtitle_", "action_", "actionLocKey_", "launchImage_", "locKey_", "titleLocKey_", "locArgs_", "titleLocArgs_"};
                    String info = "\0\n\0\0\u0001\n\n\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u021a\n\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Alert> parser = PARSER;
                    if (parser == null) {
                        synchronized (im.impush.Push.Alert.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Alert.Builder newBuilder(Alert prototype) {
            return (Alert.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Alert parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Alert) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Alert parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Alert parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Alert parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Alert) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Alert parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Alert parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Alert parseFrom(InputStream input) throws IOException {
            return (Alert) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Alert parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Alert parseFrom(CodedInputStream input) throws IOException {
            return (Alert) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Alert parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Alert) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Alert.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Alert, Alert.Builder> implements AlertOrBuilder {
            private Builder() {
                super(Alert.DEFAULT_INSTANCE);
            }

            public String getTitle() {
                return ((Alert) this.instance).getTitle();
            }

            public ByteString getTitleBytes() {
                return ((Alert) this.instance).getTitleBytes();
            }

            public Alert.Builder setTitle(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setTitle(value);
                return this;
            }

            public Alert.Builder setTitleBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setTitleBytes(value);
                return this;
            }

            public Alert.Builder clearTitle() {
                this.copyOnWrite();
                ((Alert) this.instance).clearTitle();
                return this;
            }

            public String getBody() {
                return ((Alert) this.instance).getBody();
            }

            public ByteString getBodyBytes() {
                return ((Alert) this.instance).getBodyBytes();
            }

            public Alert.Builder setBody(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setBody(value);
                return this;
            }

            public Alert.Builder setBodyBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setBodyBytes(value);
                return this;
            }

            public Alert.Builder clearBody() {
                this.copyOnWrite();
                ((Alert) this.instance).clearBody();
                return this;
            }

            public String getSubtitle() {
                return ((Alert) this.instance).getSubtitle();
            }

            public ByteString getSubtitleBytes() {
                return ((Alert) this.instance).getSubtitleBytes();
            }

            public Alert.Builder setSubtitle(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setSubtitle(value);
                return this;
            }

            public Alert.Builder setSubtitleBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setSubtitleBytes(value);
                return this;
            }

            public Alert.Builder clearSubtitle() {
                this.copyOnWrite();
                ((Alert) this.instance).clearSubtitle();
                return this;
            }

            public String getAction() {
                return ((Alert) this.instance).getAction();
            }

            public ByteString getActionBytes() {
                return ((Alert) this.instance).getActionBytes();
            }

            public Alert.Builder setAction(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setAction(value);
                return this;
            }

            public Alert.Builder setActionBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setActionBytes(value);
                return this;
            }

            public Alert.Builder clearAction() {
                this.copyOnWrite();
                ((Alert) this.instance).clearAction();
                return this;
            }

            public String getActionLocKey() {
                return ((Alert) this.instance).getActionLocKey();
            }

            public ByteString getActionLocKeyBytes() {
                return ((Alert) this.instance).getActionLocKeyBytes();
            }

            public Alert.Builder setActionLocKey(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setActionLocKey(value);
                return this;
            }

            public Alert.Builder setActionLocKeyBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setActionLocKeyBytes(value);
                return this;
            }

            public Alert.Builder clearActionLocKey() {
                this.copyOnWrite();
                ((Alert) this.instance).clearActionLocKey();
                return this;
            }

            public String getLaunchImage() {
                return ((Alert) this.instance).getLaunchImage();
            }

            public ByteString getLaunchImageBytes() {
                return ((Alert) this.instance).getLaunchImageBytes();
            }

            public Alert.Builder setLaunchImage(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setLaunchImage(value);
                return this;
            }

            public Alert.Builder setLaunchImageBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setLaunchImageBytes(value);
                return this;
            }

            public Alert.Builder clearLaunchImage() {
                this.copyOnWrite();
                ((Alert) this.instance).clearLaunchImage();
                return this;
            }

            public String getLocKey() {
                return ((Alert) this.instance).getLocKey();
            }

            public ByteString getLocKeyBytes() {
                return ((Alert) this.instance).getLocKeyBytes();
            }

            public Alert.Builder setLocKey(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setLocKey(value);
                return this;
            }

            public Alert.Builder setLocKeyBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setLocKeyBytes(value);
                return this;
            }

            public Alert.Builder clearLocKey() {
                this.copyOnWrite();
                ((Alert) this.instance).clearLocKey();
                return this;
            }

            public String getTitleLocKey() {
                return ((Alert) this.instance).getTitleLocKey();
            }

            public ByteString getTitleLocKeyBytes() {
                return ((Alert) this.instance).getTitleLocKeyBytes();
            }

            public Alert.Builder setTitleLocKey(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setTitleLocKey(value);
                return this;
            }

            public Alert.Builder setTitleLocKeyBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).setTitleLocKeyBytes(value);
                return this;
            }

            public Alert.Builder clearTitleLocKey() {
                this.copyOnWrite();
                ((Alert) this.instance).clearTitleLocKey();
                return this;
            }

            public List<String> getLocArgsList() {
                return Collections.unmodifiableList(((Alert) this.instance).getLocArgsList());
            }

            public int getLocArgsCount() {
                return ((Alert) this.instance).getLocArgsCount();
            }

            public String getLocArgs(int index) {
                return ((Alert) this.instance).getLocArgs(index);
            }

            public ByteString getLocArgsBytes(int index) {
                return ((Alert) this.instance).getLocArgsBytes(index);
            }

            public Alert.Builder setLocArgs(int index, String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setLocArgs(index, value);
                return this;
            }

            public Alert.Builder addLocArgs(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).addLocArgs(value);
                return this;
            }

            public Alert.Builder addLocArgsBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).addLocArgsBytes(value);
                return this;
            }

            public Alert.Builder addAllLocArgs(Iterable<String> values) {
                this.copyOnWrite();
                ((Alert) this.instance).addAllLocArgs(values);
                return this;
            }

            public Alert.Builder clearLocArgs() {
                this.copyOnWrite();
                ((Alert) this.instance).clearLocArgs();
                return this;
            }

            public List<String> getTitleLocArgsList() {
                return Collections.unmodifiableList(((Alert) this.instance).getTitleLocArgsList());
            }

            public int getTitleLocArgsCount() {
                return ((Alert) this.instance).getTitleLocArgsCount();
            }

            public String getTitleLocArgs(int index) {
                return ((Alert) this.instance).getTitleLocArgs(index);
            }

            public ByteString getTitleLocArgsBytes(int index) {
                return ((Alert) this.instance).getTitleLocArgsBytes(index);
            }

            public Alert.Builder setTitleLocArgs(int index, String value) {
                this.copyOnWrite();
                ((Alert) this.instance).setTitleLocArgs(index, value);
                return this;
            }

            public Alert.Builder addTitleLocArgs(String value) {
                this.copyOnWrite();
                ((Alert) this.instance).addTitleLocArgs(value);
                return this;
            }

            public Alert.Builder addTitleLocArgsBytes(ByteString value) {
                this.copyOnWrite();
                ((Alert) this.instance).addTitleLocArgsBytes(value);
                return this;
            }

            public Alert.Builder addAllTitleLocArgs(Iterable<String> values) {
                this.copyOnWrite();
                ((Alert) this.instance).addAllTitleLocArgs(values);
                return this;
            }

            public Alert.Builder clearTitleLocArgs() {
                this.copyOnWrite();
                ((Alert) this.instance).clearTitleLocArgs();
                return this;
            }
        }
    }

    public interface AlertOrBuilder extends MessageLiteOrBuilder {
        String getTitle();

        ByteString getTitleBytes();

        String getBody();

        ByteString getBodyBytes();

        String getSubtitle();

        ByteString getSubtitleBytes();

        String getAction();

        ByteString getActionBytes();

        String getActionLocKey();

        ByteString getActionLocKeyBytes();

        String getLaunchImage();

        ByteString getLaunchImageBytes();

        String getLocKey();

        ByteString getLocKeyBytes();

        String getTitleLocKey();

        ByteString getTitleLocKeyBytes();

        List<String> getLocArgsList();

        int getLocArgsCount();

        String getLocArgs(int index);

        ByteString getLocArgsBytes(int index);

        List<String> getTitleLocArgsList();

        int getTitleLocArgsCount();

        String getTitleLocArgs(int index);

        ByteString getTitleLocArgsBytes(int index);
    }

    public static final class NotificationRequest extends GeneratedMessageLite<NotificationRequest, NotificationRequest.Builder> implements NotificationRequestOrBuilder {
        public static final int APPID_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        public static final int BUSINESSID_FIELD_NUMBER = 3;
        public static final int TOKENS_FIELD_NUMBER = 4;
        public static final int PLATFORM_FIELD_NUMBER = 5;
        public static final int MESSAGE_FIELD_NUMBER = 6;
        public static final int TITLE_FIELD_NUMBER = 7;
        public static final int DELTABADGE_FIELD_NUMBER = 8;
        public static final int ALERT_FIELD_NUMBER = 9;
        public static final int DATA_FIELD_NUMBER = 10;
        public static final int IMAGE_FIELD_NUMBER = 11;
        public static final int SOUND_FIELD_NUMBER = 12;
        public static final int ID_FIELD_NUMBER = 13;
        public static final int LANGMESSAGE_FIELD_NUMBER = 14;
        public static final int LANGTITLE_FIELD_NUMBER = 15;
        public static final int PUSH_ID_FIELD_NUMBER = 16;
        public static final int REPORT_JSON_FIELD_NUMBER = 17;
        private static final NotificationRequest DEFAULT_INSTANCE = new NotificationRequest();
        private static volatile Parser<NotificationRequest> PARSER;
        private MapFieldLite<String, ByteString> data_ = MapFieldLite.emptyMapField();
        private String appid_ = "";
        private String uid_ = "";
        private String businessId_ = "";
        private Internal.ProtobufList<String> tokens_ = emptyProtobufList();
        private int platform_;
        private String message_ = "";
        private String title_ = "";
        private int deltaBadge_;
        private Push.Alert alert_;
        private String image_ = "";
        private String sound_ = "";
        private String iD_ = "";
        private Push.LangBody langMessage_;
        private Push.LangBody langTitle_;
        private String pushId_ = "";
        private String reportJson_ = "";

        private NotificationRequest() {
        }

        public static NotificationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NotificationRequest.Builder newBuilder() {
            return (NotificationRequest.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NotificationRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<NotificationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearAppid() {
            this.appid_ = getDefaultInstance().getAppid();
        }

        private void setAppid(String value) {
            Objects.requireNonNull(value);
            this.appid_ = value;
        }

        private void setAppidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appid_ = value.toStringUtf8();
        }

        private void clearUid() {
            this.uid_ = getDefaultInstance().getUid();
        }

        private void setUid(String value) {
            Objects.requireNonNull(value);
            this.uid_ = value;
        }

        private void setUidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uid_ = value.toStringUtf8();
        }

        private void clearBusinessId() {
            this.businessId_ = getDefaultInstance().getBusinessId();
        }

        private void setBusinessId(String value) {
            Objects.requireNonNull(value);
            this.businessId_ = value;
        }

        private void setBusinessIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.businessId_ = value.toStringUtf8();
        }

        private void ensureTokensIsMutable() {
            Internal.ProtobufList<String> tmp = this.tokens_;
            if (!tmp.isModifiable()) {
                this.tokens_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setTokens(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureTokensIsMutable();
            this.tokens_.set(index, value);
        }

        private void addTokens(String value) {
            Objects.requireNonNull(value);
            this.ensureTokensIsMutable();
            this.tokens_.add(value);
        }

        private void addTokensBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureTokensIsMutable();
            this.tokens_.add(value.toStringUtf8());
        }

        private void addAllTokens(Iterable<String> values) {
            this.ensureTokensIsMutable();
            addAll(values, this.tokens_);
        }

        private void clearTokens() {
            this.tokens_ = emptyProtobufList();
        }

        private void setPlatform(Push.NotificationRequest.Platform value) {
            this.platform_ = value.getNumber();
        }

        private void setPlatformValue(int value) {
            this.platform_ = value;
        }

        private void clearPlatform() {
            this.platform_ = 0;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        private void setTitle(String value) {
            Objects.requireNonNull(value);
            this.title_ = value;
        }

        private void setTitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        private void setDeltaBadge(int value) {
            this.deltaBadge_ = value;
        }

        private void clearDeltaBadge() {
            this.deltaBadge_ = 0;
        }

        private void setAlert(Push.Alert value) {
            Objects.requireNonNull(value);
            this.alert_ = value;
        }

        private void mergeAlert(Push.Alert value) {
            Objects.requireNonNull(value);
            if (this.alert_ != null && this.alert_ != Push.Alert.getDefaultInstance()) {
                this.alert_ = (Push.Alert) ((Push.Alert.Builder) Push.Alert.newBuilder(this.alert_).mergeFrom(value)).buildPartial();
            } else {
                this.alert_ = value;
            }

        }

        private void clearAlert() {
            this.alert_ = null;
        }

        private void clearImage() {
            this.image_ = getDefaultInstance().getImage();
        }

        private void setImage(String value) {
            Objects.requireNonNull(value);
            this.image_ = value;
        }

        private void setImageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.image_ = value.toStringUtf8();
        }

        private void clearSound() {
            this.sound_ = getDefaultInstance().getSound();
        }

        private void setSound(String value) {
            Objects.requireNonNull(value);
            this.sound_ = value;
        }

        private void setSoundBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sound_ = value.toStringUtf8();
        }

        private void clearID() {
            this.iD_ = getDefaultInstance().getID();
        }

        private void setID(String value) {
            Objects.requireNonNull(value);
            this.iD_ = value;
        }

        private void setIDBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.iD_ = value.toStringUtf8();
        }

        private void setLangMessage(Push.LangBody value) {
            Objects.requireNonNull(value);
            this.langMessage_ = value;
        }

        private void mergeLangMessage(Push.LangBody value) {
            Objects.requireNonNull(value);
            if (this.langMessage_ != null && this.langMessage_ != Push.LangBody.getDefaultInstance()) {
                this.langMessage_ = (Push.LangBody) ((LangBody.Builder) LangBody.newBuilder(this.langMessage_).mergeFrom(value)).buildPartial();
            } else {
                this.langMessage_ = value;
            }

        }

        private void clearLangMessage() {
            this.langMessage_ = null;
        }

        private void setLangTitle(Push.LangBody value) {
            Objects.requireNonNull(value);
            this.langTitle_ = value;
        }

        private void mergeLangTitle(Push.LangBody value) {
            Objects.requireNonNull(value);
            if (this.langTitle_ != null && this.langTitle_ != Push.LangBody.getDefaultInstance()) {
                this.langTitle_ = (Push.LangBody) ((LangBody.Builder) LangBody.newBuilder(this.langTitle_).mergeFrom(value)).buildPartial();
            } else {
                this.langTitle_ = value;
            }

        }

        private void clearLangTitle() {
            this.langTitle_ = null;
        }

        private void clearPushId() {
            this.pushId_ = getDefaultInstance().getPushId();
        }

        private void setPushId(String value) {
            Objects.requireNonNull(value);
            this.pushId_ = value;
        }

        private void setPushIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.pushId_ = value.toStringUtf8();
        }

        private void clearReportJson() {
            this.reportJson_ = getDefaultInstance().getReportJson();
        }

        private void setReportJson(String value) {
            Objects.requireNonNull(value);
            this.reportJson_ = value;
        }

        private void setReportJsonBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.reportJson_ = value.toStringUtf8();
        }

        public String getAppid() {
            return this.appid_;
        }

        public ByteString getAppidBytes() {
            return ByteString.copyFromUtf8(this.appid_);
        }

        public String getUid() {
            return this.uid_;
        }

        public ByteString getUidBytes() {
            return ByteString.copyFromUtf8(this.uid_);
        }

        public String getBusinessId() {
            return this.businessId_;
        }

        public ByteString getBusinessIdBytes() {
            return ByteString.copyFromUtf8(this.businessId_);
        }

        public List<String> getTokensList() {
            return this.tokens_;
        }

        public int getTokensCount() {
            return this.tokens_.size();
        }

        public String getTokens(int index) {
            return (String) this.tokens_.get(index);
        }

        public ByteString getTokensBytes(int index) {
            return ByteString.copyFromUtf8((String) this.tokens_.get(index));
        }

        public Push.NotificationRequest.Platform getPlatform() {
            Push.NotificationRequest.Platform result = Platform.forNumber(this.platform_);
            return result == null ? Platform.UNRECOGNIZED : result;
        }

        public int getPlatformValue() {
            return this.platform_;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public int getDeltaBadge() {
            return this.deltaBadge_;
        }

        public Push.Alert getAlert() {
            return this.alert_ == null ? Push.Alert.getDefaultInstance() : this.alert_;
        }

        public String getImage() {
            return this.image_;
        }

        public ByteString getImageBytes() {
            return ByteString.copyFromUtf8(this.image_);
        }

        public String getSound() {
            return this.sound_;
        }

        public ByteString getSoundBytes() {
            return ByteString.copyFromUtf8(this.sound_);
        }

        public String getID() {
            return this.iD_;
        }

        public ByteString getIDBytes() {
            return ByteString.copyFromUtf8(this.iD_);
        }

        public Push.LangBody getLangMessage() {
            return this.langMessage_ == null ? Push.LangBody.getDefaultInstance() : this.langMessage_;
        }

        public Push.LangBody getLangTitle() {
            return this.langTitle_ == null ? Push.LangBody.getDefaultInstance() : this.langTitle_;
        }

        public String getPushId() {
            return this.pushId_;
        }

        public ByteString getPushIdBytes() {
            return ByteString.copyFromUtf8(this.pushId_);
        }

        public String getReportJson() {
            return this.reportJson_;
        }

        public ByteString getReportJsonBytes() {
            return ByteString.copyFromUtf8(this.reportJson_);
        }

        public int getDataCount() {
            return this.internalGetData().size();
        }

        public boolean containsData(String key) {
            Objects.requireNonNull(key);
            return this.internalGetData().containsKey(key);
        }

        @Deprecated
        public Map<String, ByteString> getData() {
            return this.getDataMap();
        }

        public Map<String, ByteString> getDataMap() {
            return Collections.unmodifiableMap(this.internalGetData());
        }

        public ByteString getDataOrDefault(String key, ByteString _default) {
            Objects.requireNonNull(key);
            Map<String, ByteString> map = this.internalGetData();
            return map.containsKey(key) ? (ByteString) map.get(key) : _default;
        }

        public ByteString getDataOrThrow(String key) {
            Objects.requireNonNull(key);
            Map<String, ByteString> map = this.internalGetData();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (ByteString) map.get(key);
            }
        }

        public boolean hasAlert() {
            return this.alert_ != null;
        }

        public boolean hasLangMessage() {
            return this.langMessage_ != null;
        }

        public boolean hasLangTitle() {
            return this.langTitle_ != null;
        }

        private MapFieldLite<String, ByteString> internalGetData() {
            return this.data_;
        }

        private MapFieldLite<String, ByteString> internalGetMutableData() {
            if (!this.data_.isMutable()) {
                this.data_ = this.data_.mutableCopy();
            }

            return this.data_;
        }

        private Map<String, ByteString> getMutableDataMap() {
            return this.internalGetMutableData();
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NotificationRequest();
                case NEW_BUILDER:
                    return new NotificationRequest.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"appid_", "uid_", "businessId_", "tokens_", "platform_", "message_", "title_", "deltaBadge_", "alert_", "data_", DataDefaultEntryHolder.defaultEntry, "image_", "sound_", "iD_", "langMessage_", "langTitle_", "pushId_", "reportJson_"};
                    String info = "\0\u0011\0\0\u0001\u0011\u0011\u0001\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\f\u0006\u0208\u0007\u0208\b\u0004\t\t\n2\u000b\u0208\f\u0208\r\u0208\u000e\t\u000f\t\u0010\u0208\u0011\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NotificationRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (im.impush.Push.NotificationRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static NotificationRequest.Builder newBuilder(NotificationRequest prototype) {
            return (NotificationRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static NotificationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NotificationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotificationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotificationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NotificationRequest parseFrom(CodedInputStream input) throws IOException {
            return (NotificationRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NotificationRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(NotificationRequest.class, DEFAULT_INSTANCE);
        }

        public static enum Platform implements Internal.EnumLite {
            PlatFormInvalid(0),
            PlatFormIos(1),
            PlatFormAndroid(2),
            PlatFormHuawei(3),
            UNRECOGNIZED(-1);

            public static final int PlatFormInvalid_VALUE = 0;
            public static final int PlatFormIos_VALUE = 1;
            public static final int PlatFormAndroid_VALUE = 2;
            public static final int PlatFormHuawei_VALUE = 3;
            private static final Internal.EnumLiteMap<Push.NotificationRequest.Platform> internalValueMap = new Internal.EnumLiteMap<Push.NotificationRequest.Platform>() {
                public Push.NotificationRequest.Platform findValueByNumber(int number) {
                    return Platform.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static Push.NotificationRequest.Platform valueOf(int value) {
                return forNumber(value);
            }

            public static Push.NotificationRequest.Platform forNumber(int value) {
                switch (value) {
                    case 0:
                        return PlatFormInvalid;
                    case 1:
                        return PlatFormIos;
                    case 2:
                        return PlatFormAndroid;
                    case 3:
                        return PlatFormHuawei;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Push.NotificationRequest.Platform> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return Platform.PlatformVerifier.INSTANCE;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            private Platform(int value) {
                this.value = value;
            }

            public static final class PlatformVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new Platform.PlatformVerifier();

                private PlatformVerifier() {
                }

                public boolean isInRange(int number) {
                    return Platform.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NotificationRequest, NotificationRequest.Builder> implements NotificationRequestOrBuilder {
            private Builder() {
                super(NotificationRequest.DEFAULT_INSTANCE);
            }

            public String getAppid() {
                return ((NotificationRequest) this.instance).getAppid();
            }

            public ByteString getAppidBytes() {
                return ((NotificationRequest) this.instance).getAppidBytes();
            }

            public NotificationRequest.Builder setAppid(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setAppid(value);
                return this;
            }

            public NotificationRequest.Builder setAppidBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setAppidBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearAppid() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearAppid();
                return this;
            }

            public String getUid() {
                return ((NotificationRequest) this.instance).getUid();
            }

            public ByteString getUidBytes() {
                return ((NotificationRequest) this.instance).getUidBytes();
            }

            public NotificationRequest.Builder setUid(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setUid(value);
                return this;
            }

            public NotificationRequest.Builder setUidBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setUidBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearUid() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearUid();
                return this;
            }

            public String getBusinessId() {
                return ((NotificationRequest) this.instance).getBusinessId();
            }

            public ByteString getBusinessIdBytes() {
                return ((NotificationRequest) this.instance).getBusinessIdBytes();
            }

            public NotificationRequest.Builder setBusinessId(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setBusinessId(value);
                return this;
            }

            public NotificationRequest.Builder setBusinessIdBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setBusinessIdBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearBusinessId() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearBusinessId();
                return this;
            }

            public List<String> getTokensList() {
                return Collections.unmodifiableList(((NotificationRequest) this.instance).getTokensList());
            }

            public int getTokensCount() {
                return ((NotificationRequest) this.instance).getTokensCount();
            }

            public String getTokens(int index) {
                return ((NotificationRequest) this.instance).getTokens(index);
            }

            public ByteString getTokensBytes(int index) {
                return ((NotificationRequest) this.instance).getTokensBytes(index);
            }

            public NotificationRequest.Builder setTokens(int index, String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setTokens(index, value);
                return this;
            }

            public NotificationRequest.Builder addTokens(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).addTokens(value);
                return this;
            }

            public NotificationRequest.Builder addTokensBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).addTokensBytes(value);
                return this;
            }

            public NotificationRequest.Builder addAllTokens(Iterable<String> values) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).addAllTokens(values);
                return this;
            }

            public NotificationRequest.Builder clearTokens() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearTokens();
                return this;
            }

            public Push.NotificationRequest.Platform getPlatform() {
                return ((NotificationRequest) this.instance).getPlatform();
            }

            public int getPlatformValue() {
                return ((NotificationRequest) this.instance).getPlatformValue();
            }

            public NotificationRequest.Builder setPlatformValue(int value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setPlatformValue(value);
                return this;
            }

            public NotificationRequest.Builder setPlatform(Push.NotificationRequest.Platform value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setPlatform(value);
                return this;
            }

            public NotificationRequest.Builder clearPlatform() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearPlatform();
                return this;
            }

            public String getMessage() {
                return ((NotificationRequest) this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((NotificationRequest) this.instance).getMessageBytes();
            }

            public NotificationRequest.Builder setMessage(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setMessage(value);
                return this;
            }

            public NotificationRequest.Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setMessageBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearMessage() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearMessage();
                return this;
            }

            public String getTitle() {
                return ((NotificationRequest) this.instance).getTitle();
            }

            public ByteString getTitleBytes() {
                return ((NotificationRequest) this.instance).getTitleBytes();
            }

            public NotificationRequest.Builder setTitle(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setTitle(value);
                return this;
            }

            public NotificationRequest.Builder setTitleBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setTitleBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearTitle() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearTitle();
                return this;
            }

            public int getDeltaBadge() {
                return ((NotificationRequest) this.instance).getDeltaBadge();
            }

            public NotificationRequest.Builder setDeltaBadge(int value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setDeltaBadge(value);
                return this;
            }

            public NotificationRequest.Builder clearDeltaBadge() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearDeltaBadge();
                return this;
            }

            public boolean hasAlert() {
                return ((NotificationRequest) this.instance).hasAlert();
            }

            public Push.Alert getAlert() {
                return ((NotificationRequest) this.instance).getAlert();
            }

            public NotificationRequest.Builder setAlert(Push.Alert value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setAlert(value);
                return this;
            }

            public NotificationRequest.Builder setAlert(Push.Alert.Builder builderForValue) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setAlert((Push.Alert) builderForValue.build());
                return this;
            }

            public NotificationRequest.Builder mergeAlert(Push.Alert value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).mergeAlert(value);
                return this;
            }

            public NotificationRequest.Builder clearAlert() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearAlert();
                return this;
            }

            public int getDataCount() {
                return ((NotificationRequest) this.instance).getDataMap().size();
            }

            public boolean containsData(String key) {
                Objects.requireNonNull(key);
                return ((NotificationRequest) this.instance).getDataMap().containsKey(key);
            }

            @Deprecated
            public Map<String, ByteString> getData() {
                return this.getDataMap();
            }

            public Map<String, ByteString> getDataMap() {
                return Collections.unmodifiableMap(((NotificationRequest) this.instance).getDataMap());
            }

            public ByteString getDataOrDefault(String key, ByteString defaultValue) {
                Objects.requireNonNull(key);
                Map<String, ByteString> map = ((NotificationRequest) this.instance).getDataMap();
                return map.containsKey(key) ? (ByteString) map.get(key) : defaultValue;
            }

            public ByteString getDataOrThrow(String key) {
                Objects.requireNonNull(key);
                Map<String, ByteString> map = ((NotificationRequest) this.instance).getDataMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (ByteString) map.get(key);
                }
            }

            public NotificationRequest.Builder clearData() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).getMutableDataMap().clear();
                return this;
            }

            public NotificationRequest.Builder removeData(String key) {
                Objects.requireNonNull(key);
                this.copyOnWrite();
                ((NotificationRequest) this.instance).getMutableDataMap().remove(key);
                return this;
            }

            public NotificationRequest.Builder putData(String key, ByteString value) {
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                this.copyOnWrite();
                ((NotificationRequest) this.instance).getMutableDataMap().put(key, value);
                return this;
            }

            public NotificationRequest.Builder putAllData(Map<String, ByteString> values) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).getMutableDataMap().putAll(values);
                return this;
            }

            public String getImage() {
                return ((NotificationRequest) this.instance).getImage();
            }

            public ByteString getImageBytes() {
                return ((NotificationRequest) this.instance).getImageBytes();
            }

            public NotificationRequest.Builder setImage(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setImage(value);
                return this;
            }

            public NotificationRequest.Builder setImageBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setImageBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearImage() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearImage();
                return this;
            }

            public String getSound() {
                return ((NotificationRequest) this.instance).getSound();
            }

            public ByteString getSoundBytes() {
                return ((NotificationRequest) this.instance).getSoundBytes();
            }

            public NotificationRequest.Builder setSound(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setSound(value);
                return this;
            }

            public NotificationRequest.Builder setSoundBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setSoundBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearSound() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearSound();
                return this;
            }

            public String getID() {
                return ((NotificationRequest) this.instance).getID();
            }

            public ByteString getIDBytes() {
                return ((NotificationRequest) this.instance).getIDBytes();
            }

            public NotificationRequest.Builder setID(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setID(value);
                return this;
            }

            public NotificationRequest.Builder setIDBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setIDBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearID() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearID();
                return this;
            }

            public boolean hasLangMessage() {
                return ((NotificationRequest) this.instance).hasLangMessage();
            }

            public Push.LangBody getLangMessage() {
                return ((NotificationRequest) this.instance).getLangMessage();
            }

            public NotificationRequest.Builder setLangMessage(Push.LangBody value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setLangMessage(value);
                return this;
            }

            public NotificationRequest.Builder setLangMessage(Push.LangBody.Builder builderForValue) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setLangMessage((Push.LangBody) builderForValue.build());
                return this;
            }

            public NotificationRequest.Builder mergeLangMessage(Push.LangBody value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).mergeLangMessage(value);
                return this;
            }

            public NotificationRequest.Builder clearLangMessage() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearLangMessage();
                return this;
            }

            public boolean hasLangTitle() {
                return ((NotificationRequest) this.instance).hasLangTitle();
            }

            public Push.LangBody getLangTitle() {
                return ((NotificationRequest) this.instance).getLangTitle();
            }

            public NotificationRequest.Builder setLangTitle(Push.LangBody value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setLangTitle(value);
                return this;
            }

            public NotificationRequest.Builder setLangTitle(Push.LangBody.Builder builderForValue) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setLangTitle((Push.LangBody) builderForValue.build());
                return this;
            }

            public NotificationRequest.Builder mergeLangTitle(Push.LangBody value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).mergeLangTitle(value);
                return this;
            }

            public NotificationRequest.Builder clearLangTitle() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearLangTitle();
                return this;
            }

            public String getPushId() {
                return ((NotificationRequest) this.instance).getPushId();
            }

            public ByteString getPushIdBytes() {
                return ((NotificationRequest) this.instance).getPushIdBytes();
            }

            public NotificationRequest.Builder setPushId(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setPushId(value);
                return this;
            }

            public NotificationRequest.Builder setPushIdBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setPushIdBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearPushId() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearPushId();
                return this;
            }

            public String getReportJson() {
                return ((NotificationRequest) this.instance).getReportJson();
            }

            public ByteString getReportJsonBytes() {
                return ((NotificationRequest) this.instance).getReportJsonBytes();
            }

            public NotificationRequest.Builder setReportJson(String value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setReportJson(value);
                return this;
            }

            public NotificationRequest.Builder setReportJsonBytes(ByteString value) {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).setReportJsonBytes(value);
                return this;
            }

            public NotificationRequest.Builder clearReportJson() {
                this.copyOnWrite();
                ((NotificationRequest) this.instance).clearReportJson();
                return this;
            }
        }

        public static final class DataDefaultEntryHolder {
            public static final MapEntryLite<String, ByteString> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BYTES, ByteString.EMPTY);

            private DataDefaultEntryHolder() {
            }
        }
    }

    public interface NotificationRequestOrBuilder extends MessageLiteOrBuilder {
        String getAppid();

        ByteString getAppidBytes();

        String getUid();

        ByteString getUidBytes();

        String getBusinessId();

        ByteString getBusinessIdBytes();

        List<String> getTokensList();

        int getTokensCount();

        String getTokens(int index);

        ByteString getTokensBytes(int index);

        Push.NotificationRequest.Platform getPlatform();

        int getPlatformValue();

        String getMessage();

        ByteString getMessageBytes();

        String getTitle();

        ByteString getTitleBytes();

        int getDeltaBadge();

        boolean hasAlert();

        Push.Alert getAlert();

        int getDataCount();

        boolean containsData(String key);

        @Deprecated
        Map<String, ByteString> getData();

        Map<String, ByteString> getDataMap();

        ByteString getDataOrDefault(String key, ByteString defaultValue);

        ByteString getDataOrThrow(String key);

        String getImage();

        ByteString getImageBytes();

        String getSound();

        ByteString getSoundBytes();

        String getID();

        ByteString getIDBytes();

        boolean hasLangMessage();

        Push.LangBody getLangMessage();

        boolean hasLangTitle();

        Push.LangBody getLangTitle();

        String getPushId();

        ByteString getPushIdBytes();

        String getReportJson();

        ByteString getReportJsonBytes();
    }

    public static final class NotificationReply extends GeneratedMessageLite<NotificationReply, NotificationReply.Builder> implements NotificationReplyOrBuilder {
        public static final int RESULT_FIELD_NUMBER = 1;
        private static final NotificationReply DEFAULT_INSTANCE = new NotificationReply();
        private static volatile Parser<NotificationReply> PARSER;
        private int result_;

        private NotificationReply() {
        }

        public static NotificationReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NotificationReply.Builder newBuilder() {
            return (NotificationReply.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NotificationReply parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<NotificationReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearResult() {
            this.result_ = 0;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        public int getResult() {
            return this.result_;
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NotificationReply();
                case NEW_BUILDER:
                    return new NotificationReply.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"result_"};
                    String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NotificationReply> parser = PARSER;
                    if (parser == null) {
                        synchronized (im.impush.Push.NotificationReply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static NotificationReply.Builder newBuilder(NotificationReply prototype) {
            return (NotificationReply.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static NotificationReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NotificationReply) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NotificationReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotificationReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NotificationReply) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotificationReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationReply parseFrom(InputStream input) throws IOException {
            return (NotificationReply) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NotificationReply parseFrom(CodedInputStream input) throws IOException {
            return (NotificationReply) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NotificationReply) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(NotificationReply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NotificationReply, NotificationReply.Builder> implements NotificationReplyOrBuilder {
            private Builder() {
                super(NotificationReply.DEFAULT_INSTANCE);
            }

            public int getResult() {
                return ((NotificationReply) this.instance).getResult();
            }

            public NotificationReply.Builder setResult(int value) {
                this.copyOnWrite();
                ((NotificationReply) this.instance).setResult(value);
                return this;
            }

            public NotificationReply.Builder clearResult() {
                this.copyOnWrite();
                ((NotificationReply) this.instance).clearResult();
                return this;
            }
        }
    }

    public interface NotificationReplyOrBuilder extends MessageLiteOrBuilder {
        int getResult();
    }

    public static final class AppBadgeSetRequest extends GeneratedMessageLite<AppBadgeSetRequest, AppBadgeSetRequest.Builder> implements AppBadgeSetRequestOrBuilder {
        public static final int APPID_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        public static final int BADGE_FIELD_NUMBER = 3;
        private static final AppBadgeSetRequest DEFAULT_INSTANCE = new AppBadgeSetRequest();
        private static volatile Parser<AppBadgeSetRequest> PARSER;
        private String appid_ = "";
        private String uid_ = "";
        private int badge_;

        private AppBadgeSetRequest() {
        }

        public static AppBadgeSetRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AppBadgeSetRequest.Builder newBuilder() {
            return (AppBadgeSetRequest.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AppBadgeSetRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppBadgeSetRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AppBadgeSetRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearAppid() {
            this.appid_ = getDefaultInstance().getAppid();
        }

        private void setAppid(String value) {
            Objects.requireNonNull(value);
            this.appid_ = value;
        }

        private void setAppidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appid_ = value.toStringUtf8();
        }

        private void clearUid() {
            this.uid_ = getDefaultInstance().getUid();
        }

        private void setUid(String value) {
            Objects.requireNonNull(value);
            this.uid_ = value;
        }

        private void setUidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uid_ = value.toStringUtf8();
        }

        private void setBadge(int value) {
            this.badge_ = value;
        }

        private void clearBadge() {
            this.badge_ = 0;
        }

        public String getAppid() {
            return this.appid_;
        }

        public ByteString getAppidBytes() {
            return ByteString.copyFromUtf8(this.appid_);
        }

        public String getUid() {
            return this.uid_;
        }

        public ByteString getUidBytes() {
            return ByteString.copyFromUtf8(this.uid_);
        }

        public int getBadge() {
            return this.badge_;
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppBadgeSetRequest();
                case NEW_BUILDER:
                    return new AppBadgeSetRequest.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"appid_", "uid_", "badge_"};
                    String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AppBadgeSetRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (im.impush.Push.AppBadgeSetRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AppBadgeSetRequest.Builder newBuilder(AppBadgeSetRequest prototype) {
            return (AppBadgeSetRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AppBadgeSetRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppBadgeSetRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppBadgeSetRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppBadgeSetRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppBadgeSetRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppBadgeSetRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppBadgeSetRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppBadgeSetRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppBadgeSetRequest parseFrom(InputStream input) throws IOException {
            return (AppBadgeSetRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppBadgeSetRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppBadgeSetRequest parseFrom(CodedInputStream input) throws IOException {
            return (AppBadgeSetRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppBadgeSetRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppBadgeSetRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AppBadgeSetRequest.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppBadgeSetRequest, AppBadgeSetRequest.Builder> implements AppBadgeSetRequestOrBuilder {
            private Builder() {
                super(AppBadgeSetRequest.DEFAULT_INSTANCE);
            }

            public String getAppid() {
                return ((AppBadgeSetRequest) this.instance).getAppid();
            }

            public ByteString getAppidBytes() {
                return ((AppBadgeSetRequest) this.instance).getAppidBytes();
            }

            public AppBadgeSetRequest.Builder setAppid(String value) {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).setAppid(value);
                return this;
            }

            public AppBadgeSetRequest.Builder setAppidBytes(ByteString value) {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).setAppidBytes(value);
                return this;
            }

            public AppBadgeSetRequest.Builder clearAppid() {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).clearAppid();
                return this;
            }

            public String getUid() {
                return ((AppBadgeSetRequest) this.instance).getUid();
            }

            public ByteString getUidBytes() {
                return ((AppBadgeSetRequest) this.instance).getUidBytes();
            }

            public AppBadgeSetRequest.Builder setUid(String value) {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).setUid(value);
                return this;
            }

            public AppBadgeSetRequest.Builder setUidBytes(ByteString value) {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).setUidBytes(value);
                return this;
            }

            public AppBadgeSetRequest.Builder clearUid() {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).clearUid();
                return this;
            }

            public int getBadge() {
                return ((AppBadgeSetRequest) this.instance).getBadge();
            }

            public AppBadgeSetRequest.Builder setBadge(int value) {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).setBadge(value);
                return this;
            }

            public AppBadgeSetRequest.Builder clearBadge() {
                this.copyOnWrite();
                ((AppBadgeSetRequest) this.instance).clearBadge();
                return this;
            }
        }
    }

    public interface AppBadgeSetRequestOrBuilder extends MessageLiteOrBuilder {
        String getAppid();

        ByteString getAppidBytes();

        String getUid();

        ByteString getUidBytes();

        int getBadge();
    }

    public static final class AppBadgeSetReply extends GeneratedMessageLite<AppBadgeSetReply, AppBadgeSetReply.Builder> implements AppBadgeSetReplyOrBuilder {
        public static final int RESULT_FIELD_NUMBER = 1;
        private static final AppBadgeSetReply DEFAULT_INSTANCE = new AppBadgeSetReply();
        private static volatile Parser<AppBadgeSetReply> PARSER;
        private int result_;

        private AppBadgeSetReply() {
        }

        public static AppBadgeSetReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AppBadgeSetReply.Builder newBuilder() {
            return (AppBadgeSetReply.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AppBadgeSetReply parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppBadgeSetReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AppBadgeSetReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearResult() {
            this.result_ = 0;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        public int getResult() {
            return this.result_;
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppBadgeSetReply();
                case NEW_BUILDER:
                    return new AppBadgeSetReply.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"result_"};
                    String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AppBadgeSetReply> parser = PARSER;
                    if (parser == null) {
                        synchronized (im.impush.Push.AppBadgeSetReply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AppBadgeSetReply.Builder newBuilder(AppBadgeSetReply prototype) {
            return (AppBadgeSetReply.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AppBadgeSetReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppBadgeSetReply) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppBadgeSetReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppBadgeSetReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppBadgeSetReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppBadgeSetReply) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppBadgeSetReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppBadgeSetReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppBadgeSetReply parseFrom(InputStream input) throws IOException {
            return (AppBadgeSetReply) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppBadgeSetReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppBadgeSetReply parseFrom(CodedInputStream input) throws IOException {
            return (AppBadgeSetReply) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppBadgeSetReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppBadgeSetReply) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AppBadgeSetReply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppBadgeSetReply, AppBadgeSetReply.Builder> implements AppBadgeSetReplyOrBuilder {
            private Builder() {
                super(AppBadgeSetReply.DEFAULT_INSTANCE);
            }

            public int getResult() {
                return ((AppBadgeSetReply) this.instance).getResult();
            }

            public AppBadgeSetReply.Builder setResult(int value) {
                this.copyOnWrite();
                ((AppBadgeSetReply) this.instance).setResult(value);
                return this;
            }

            public AppBadgeSetReply.Builder clearResult() {
                this.copyOnWrite();
                ((AppBadgeSetReply) this.instance).clearResult();
                return this;
            }
        }
    }

    public interface AppBadgeSetReplyOrBuilder extends MessageLiteOrBuilder {
        int getResult();
    }
}
